package androidx.databinding;

/** The app's data-binding mapper, as the data-binding build step generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quavivio.watchlist.DataBinderMapperImpl());
    }
}
