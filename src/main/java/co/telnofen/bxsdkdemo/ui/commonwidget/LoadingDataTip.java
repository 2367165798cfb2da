/*
 * A vertical, centred overlay built in code, holding a spinner, a message and a reload button.
 * setLoadingTip switches which of them show for the given status. A tap on the button calls the
 * listener given to setOnReloadListener.
 */
package co.telnofen.bxsdkdemo.ui.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a page while it loads, or tells of a load error with a reload button; hidden once the
 * page has finished.
 */
public class LoadingDataTip extends LinearLayout {

    public enum LoadStatus {
        loading, error, finish
    }

    public interface onReloadListener {
        void reload();
    }

    private final ProgressBar progressBar;
    private final TextView tv_tip;
    private final Button bt_reload;
    /**
     * May stay null; the button then does nothing when tapped.
     */
    private onReloadListener onReloadListener;

    public LoadingDataTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        addView(progressBar);
        tv_tip = new TextView(context);
        tv_tip.setGravity(Gravity.CENTER);
        addView(tv_tip);
        bt_reload = new Button(context);
        bt_reload.setText("重新加载");
        addView(bt_reload);
        bt_reload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadListener != null) {
                    onReloadListener.reload();
                }
            }
        });
    }

    public void setOnReloadListener(onReloadListener listener) {
        onReloadListener = listener;
    }

    /**
     * finish hides the whole view. loading shows the spinner with the loading text. error shows
     * the failure text with the reload button. For example, error gives the view VISIBLE, the
     * spinner GONE and the button VISIBLE.
     */
    public void setLoadingTip(LoadStatus status) {
        setVisibility(status == LoadStatus.finish ? GONE : VISIBLE);
        progressBar.setVisibility(status == LoadStatus.loading ? VISIBLE : GONE);
        bt_reload.setVisibility(status == LoadStatus.error ? VISIBLE : GONE);
        // The text is set for finish too, though the view is hidden then.
        tv_tip.setText(status == LoadStatus.error ? "加载失败，请检查网络" : "加载中...");
    }
}
