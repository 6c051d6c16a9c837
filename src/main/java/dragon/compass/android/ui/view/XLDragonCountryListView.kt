/*
 * Adds no behavior to CountryListView. Each constructor forwards its arguments to the matching
 * superclass constructor.
 */
package dragon.compass.android.ui.view

import android.content.Context
import android.util.AttributeSet
import com.velviria.talvavan.login.view.CountryListView

/**
 * @Description        : 自定义国家列表视图
 */
class XLDragonCountryListView : CountryListView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
