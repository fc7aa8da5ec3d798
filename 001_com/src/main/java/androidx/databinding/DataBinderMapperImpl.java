package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's mapper with the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quanelia.server.ctsaide.DataBinderMapperImpl());
        addMapper(new com.valdero.base2.DataBinderMapperImpl());
        addMapper(new com.zennora.ls.DataBinderMapperImpl());
    }
}
