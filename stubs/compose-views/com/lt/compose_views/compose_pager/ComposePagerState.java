// Stand-in for ComposeViews' ComposePagerState (com.lt.compose_views; no registry serves it): only
// passed through by the project's code; it is the receiver the page content is called on.
package com.lt.compose_views.compose_pager;

public class ComposePagerState {
}
