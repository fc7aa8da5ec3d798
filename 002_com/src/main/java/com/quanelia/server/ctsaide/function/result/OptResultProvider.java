package com.quanelia.server.ctsaide.function.result;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * 点击完成之后的底层视图提供者
 */
public interface OptResultProvider extends Parcelable {

    /**
     * 结果页类型，用于识别来源
     */
    ResultType getPageType();

    /**
     * 创建顶部内容视图
     * @param activity activity
     */
    View createContentView(FragmentActivity activity);

    /**
     * 结果页标题
     */
    String getTitle(FragmentActivity activity);
}
