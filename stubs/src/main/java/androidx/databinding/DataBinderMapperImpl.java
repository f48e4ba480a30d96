// Stand-in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding
// compiler would generate: the merged mapper holding the app's own mapper and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.ralvotia.sumiao.DataBinderMapperImpl());
    }
}
