// Stand-in for the Android data-binding runtime (com.android.databinding:library): the app's root
// mapper (android.databinding.DataBinderMapperImpl) extends it and adds the app module's mapper.
// Each added mapper brings the mappers of its dependencies, one of each class; a question goes
// down that chain in order until a mapper knows the answer.
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> chain = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : chain) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        chain.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /** The first answer in the chain that is not `none`. */
    private <A> A ask(Function<DataBinderMapper, A> question, A none) {
        for (DataBinderMapper mapper : chain) {
            A answer = question.apply(mapper);
            if (answer != null && !answer.equals(none)) {
                return answer;
            }
        }
        return none;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return ask(m -> m.getDataBinder(bindingComponent, view, layoutId), null);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return ask(m -> m.getDataBinder(bindingComponent, view, layoutId), null);
    }

    @Override
    public int getLayoutId(String tag) {
        return ask(m -> m.getLayoutId(tag), 0);
    }

    @Override
    public String convertBrIdToString(int id) {
        return ask(m -> m.convertBrIdToString(id), null);
    }
}
