// Stand-in for the default value of the SDK settings that LoaderSetting stands in for: no tags.
package unnamed

object DefaultTags {
    @JvmField
    val EMPTY: List<String> = emptyList()
}
