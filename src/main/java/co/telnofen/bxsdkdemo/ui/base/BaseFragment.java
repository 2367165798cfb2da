/*
 * Base for the app's fragments. Subclasses give a layout and setup hooks, and they get helpers
 * that start an activity or show a toast against the host activity.
 */
package co.telnofen.bxsdkdemo.ui.base;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import org.xutils.x;

/**
 * Inflates the layout and injects the annotated views and events in onCreateView, then runs
 * initPresenter, initView and requestDatas, all before onActivityCreated.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        // Injects against rootView, because the fragment has no view of its own until onCreateView
        // returns.
        x.view().inject(this, rootView);
        initPresenter();
        initView();
        requestDatas();
        return rootView;
    }

    /**
     * Empty by default, so only subclasses that load data need to override it.
     */
    public void requestDatas() {
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // Uses getActivity as the context, so this needs the fragment to be attached.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
