/*
 * Gives data binding one lookup from layouts to binding classes by merging the app's own mapper
 * into MergedDataBinderMapper.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands each layout to the app's own
 * mapper (com.dorvivel.tracks.DataBinderMapperImpl) and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.dorvivel.tracks.DataBinderMapperImpl());
    }
}
