// Stand-in for ComposeViews' RefreshLayoutState (com.lt.compose_views; no registry serves it):
// only passed through by the project's code; it is the receiver the content is called on.
package com.lt.compose_views.refresh_layout;

public class RefreshLayoutState {
}
