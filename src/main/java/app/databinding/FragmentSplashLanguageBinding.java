/*
 * Holds the language list, an ad holder and a done control as final fields. The first argument and
 * the root go on to BaseBinding, with 0 as its third argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the splash language list: rv_languages, ads_place_holder and btn_done.
 */
public abstract class FragmentSplashLanguageBinding extends BaseBinding {

  public final RecyclerView rvLanguages;

  public final FrameLayout adsPlaceHolder;

  /**
   * Typed as plain View, so the subclass may pass any view class here.
   */
  public final View btnDone;

  public FragmentSplashLanguageBinding(Object _bindingComponent, View _root,
      RecyclerView rvLanguages, FrameLayout adsPlaceHolder, View btnDone) {
    super(_bindingComponent, _root, 0);
    this.rvLanguages = rvLanguages;
    this.adsPlaceHolder = adsPlaceHolder;
    this.btnDone = btnDone;
  }
}
