package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Class presenting to the App the "web_view_activity" Layout file
 * holds the compile time access to the Views of the particular XML
 */
public final class WebViewActivityBinding implements ViewBinding {
  /**
   * Root View of the XML
   */
  private final LinearLayout rootView;
  /**
   * View reference for iv back in the layout
   */
  public final ImageView ivBack;
  /**
   * View reference for loading view in the layout
   */
  public final AVLoadingIndicatorView loadingView;
  /**
   * View reference for web view in the layout
   */
  public final WebView webView;

  /**
   * The constructor function of the class WebViewActivityBinding
   */
  private WebViewActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loadingView = loadingView;
    this.webView = webView;
  }

  /**
   * Returns the root view of the layout
   *
   * @return root layout of the View
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The static inflate method creates an instance of WebViewActivityBinding for layout
   * @param inflater The inflate instance availabe for your app
   * @return instance of the Class holding accessibility to layout
   */
  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The static inflate method creates an instance of WebViewActivityBinding for layout
   * @param inflater The inflate instance availabe for your app
   * @param parent The parent view in layout
   * @param attachToParent whether the inflated view is added to the parent
   * @return instance of the Class holding accessibility to layout
   */
  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so root is this layout's LinearLayout and not the
    // parent, while the parent still resolves its layout params.
    View root = inflater.inflate(R.layout.web_view_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The   binding method bind the layout views to declared views
   * @param rootView The views to be binded
   * @return instance of the Class holding accessibility to layout
   */
  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the view that was
    // missing. Lookups run in order, so only the first absent view is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WebViewActivityBinding((LinearLayout) rootView, ivBack, loadingView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An incomplete layout fails here with the resource name, never with a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
