// Stand-in for ComposeViews' ComposePosition (com.lt.compose_views; no registry serves it): only
// passed through by the project's code.
package com.lt.compose_views.util;

public class ComposePosition {
}
