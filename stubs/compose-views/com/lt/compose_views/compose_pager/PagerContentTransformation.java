// Stand-in for ComposeViews' PagerContentTransformation (com.lt.compose_views; no registry serves
// it): only passed through by the project's code.
package com.lt.compose_views.compose_pager;

public interface PagerContentTransformation {
}
