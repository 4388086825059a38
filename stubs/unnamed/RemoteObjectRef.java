// Stand-in for play-services-basement (served): IObjectWrapper (see RemoteObjectHandle) under the
// name the ads client code uses.
package unnamed;

public interface RemoteObjectRef extends RemoteObjectHandle {
}
