/*
 * Binds ReportActivity's view fields by id and routes clicks on the back and submit views to its
 * onClick. The constructor resolves each view from the given root and keeps the two clickable
 * views so that unbind can detach their listeners. unbind then clears the activity's fields and
 * can succeed only once.
 */
package com.ralvotia.sumiao.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvotia.sumiao.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View imageBackClick;
  private View textSubmitClick;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Binding to an activity uses its window's decor view as the root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackClick = view;
    // The debouncing listener drops repeated clicks that arrive before the first has been handled,
    // so rapid double taps on back or submit reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    target.contactEdit = Utils.findRequiredViewAsType(source, R.id.contact_edit, "field 'contactEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textSubmit, "field 'textSubmit' and method 'onClick'");
    target.textSubmit = Utils.castView(view, R.id.textSubmit, "field 'textSubmit'", TextView.class);
    textSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.leftNum = Utils.findRequiredViewAsType(source, R.id.leftNum, "field 'leftNum'", TextView.class);
    target.topBar = Utils.findRequiredView(source, R.id.topBar, "field 'topBar'");
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.commentEdit = null;
    target.contactEdit = null;
    target.textSubmit = null;
    target.leftNum = null;
    target.topBar = null;

    // The listeners are detached from the stored views so those views no longer hold a reference
    // to the activity.
    imageBackClick.setOnClickListener(null);
    imageBackClick = null;
    textSubmitClick.setOnClickListener(null);
    textSubmitClick = null;
  }
}
