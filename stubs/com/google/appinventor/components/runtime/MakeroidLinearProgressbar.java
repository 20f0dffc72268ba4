// Stand-in for Kodular's MakeroidLinearProgressbar (no registry serves it): a horizontal Android ProgressBar.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.ProgressBar;

public class MakeroidLinearProgressbar extends AndroidViewComponent {
  private final ProgressBar progressBar;

  public MakeroidLinearProgressbar(ComponentContainer container) {
    super(container);
    progressBar = new ProgressBar(form, null, android.R.attr.progressBarStyleHorizontal);
    container.$add(this);
  }

  @Override
  public View getView() {
    return progressBar;
  }
}
