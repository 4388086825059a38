// Stand-ins for SDK internals (Firebase Sessions' injected providers; firebase-sessions is served,
// but keeps them internal), reached only by MultiTypeHandler.get, whose kinds no code of the app
// makes: kind 10 asks a module (ut0) through vr2.a for the value that it provides; the other kinds
// wrap the session repository (bu2) that a provider gives in an es2.
package unnamed

class es2(@JvmField val a: bu2)

interface ut0 {
    fun a(): Any?
}

object vr2 {
    @JvmStatic
    fun a(module: ut0): Any? = module.a()
}
