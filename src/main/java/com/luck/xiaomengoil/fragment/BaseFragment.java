/*
 * Tracks whether a tab fragment is visible by folding three lifecycle signals into one stored
 * flag: view creation and destruction, the hidden state, and the user-visible hint. All three
 * callbacks route through updateVisible, which passes on only real transitions to the two empty
 * hooks, so a repeated signal with the same outcome does nothing. The toolbar setup installs a
 * custom action bar view on the host activity and tints the status bar. The loading dialog and
 * keyboard helpers both need an attached activity and do nothing without one.
 */
package com.luck.xiaomengoil.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.StatusBarUtil;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.widget.LoadingDialog;

/**
 * Base for the tab fragments: the toolbar with a custom title (as BaseActivity does for screens),
 * one shared loading dialog, hiding the keyboard, and visibility callbacks. A fragment counts as
 * visible while its view exists, it is not hidden and its user-visible hint is set.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Created by showLoading on first use and kept for the fragment's whole life. onDestroyView
     * only dismisses it, so a later showLoading shows the same instance again.
     */
    private LoadingDialog mLoadingDialog;   //显示等待提示框
    private boolean isFirstVisible = true;  //是否还没有可见过
    private boolean isFragmentVisible = false;  //当前是否可见
    /**
     * Non-null only between onViewCreated and onDestroyView. The hint and hidden callbacks check
     * it so they ignore changes that arrive while no view exists.
     */
    private View rootView = null;

    /**
     * 第一次对用户可见时调用（只调用一次）
     */
    protected void onFragmentFirstVisible() {

    }

    /**
     * 对用户可见或不可见时调用
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Catches up on a hint or hidden state set before the view existed. For example, hint true
        // and not hidden gives visible true, which fires the first-visible hook right here.
        updateVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView != null) {
            // A hint change counts only if the fragment is also not hidden; hint true while hidden
            // leaves the flag false.
            updateVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (rootView != null) {
            // The mirror of the hint rule: unhiding makes the fragment visible only if the hint is
            // also true.
            updateVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onDestroyView() {
        // The view is gone, so the fragment is no longer visible; the next view starts invisible.
        updateVisible(false);
        rootView = null;
        // Dismisses any loading dialog so it does not stay on screen after the view that showed it
        // is gone.
        hideLoading();
        super.onDestroyView();
    }

    /**
     * Only a change from the stored flag passes this check. onFragmentFirstVisible runs before
     * onFragmentVisibleChange(true), and only once per fragment instance, because isFirstVisible
     * is never reset, even when the view is recreated.
     */
    private void updateVisible(boolean visible) {
        if (visible == isFragmentVisible) {
            return;
        }
        isFragmentVisible = visible;
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }

    /**
     * Resource 0 inflates the shared universal_title layout, whose close button closes the
     * activity. Any other id is inflated as given. Returns null when there is no action bar.
     */
    protected View initToolbar(Toolbar toolbar, int actionBarLayoutResource) {
        FragmentActivity activity = getActivity();
        // A host that is not an AppCompatActivity gets no toolbar and no status bar tint, and the
        // caller gets null.
        if (!(activity instanceof AppCompatActivity)) {
            return null;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        // This has to come before getSupportActionBar, which then returns the bar backed by this
        // toolbar.
        appCompatActivity.setSupportActionBar(toolbar);
        View actionBarLayout = null;
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            LayoutInflater inflater = LayoutInflater.from(activity);
            // The custom view fills the toolbar in both directions, whichever layout is inflated.
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
            if (actionBarLayoutResource == 0) {
                actionBarLayout = inflater.inflate(R.layout.universal_title, null);
                actionBar.setCustomView(actionBarLayout, params);
                LinearLayout closeOp = actionBarLayout.findViewById(R.id.ll_finsh_op);
                if (closeOp != null) {
                    closeOp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The keyboard is hidden first, while the activity still has a focused
                            // view with a window token.
                            hintKeyBoard();
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    });
                }
            } else {
                actionBarLayout = inflater.inflate(actionBarLayoutResource, null);
                actionBar.setCustomView(actionBarLayout, params);
            }
        }
        // Runs even when the action bar is null, so the status bar is tinted in that case too.
        StatusBarUtil.setGradientColor(activity, toolbar);
        StatusBarUtil.setDarkMode(activity);   //将状态栏文字和图标设置为深色,暗色
        return actionBarLayout;
    }

    /**
     * One dialog per fragment, created on first use; touching outside it does not dismiss it.
     */
    public void showLoading() {
        // With no attached activity there is no context for the dialog, so the call is ignored.
        if (getActivity() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading never created the dialog.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void hintKeyBoard() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = activity.getCurrentFocus();
        //如果window上view获取焦点 && view不为空
        if (imm != null && imm.isActive() && focusView != null && focusView.getWindowToken() != null) {
            // HIDE_NOT_ALWAYS leaves open a keyboard that was explicitly forced open.
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            // Reached when there is no input manager, no active input, or no focused view with a
            // window token; only a verbose log line is written.
            LogUtils.v(" 没有  键盘 跟 焦点 ");
        }
    }
}
