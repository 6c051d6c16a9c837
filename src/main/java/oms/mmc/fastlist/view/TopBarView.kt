/*
 * Builds a configurable top bar. On construction it reads XML attributes, inflates either a chosen
 * layout or the default one, and binds a status-bar spacer, a left container, a title and a right
 * container by fixed ids. Each style value then resolves in three steps: the XML attribute, then
 * the global TopBarParams value, then a built-in default, with 0 meaning unset at every step.
 * Buttons are added to the containers from small lists of icon, text and listener, except where a
 * custom container layout was inflated. Alias methods forward to the same setters under other
 * names.
 */
package oms.mmc.fastlist.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.forEach

import me.jessyan.autosize.utils.AutoSizeUtils

import oms.mmc.fast.base.ext.dpToPxInt
import oms.mmc.fast.base.ext.onClick
import oms.mmc.fast.base.util.StatusBarUtil
import oms.mmc.fast.base.util.TopBarParams
import oms.mmc.fast.base.util.ViewUtil
import oms.mmc.fastlist.R
import oms.mmc.fastlist.util.ClickUtils

/**
 * All three constructors end in this primary one, which passes defStyleAttr on to
 * ConstraintLayout.
 */
open class TopBarView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * Built-in fallbacks are used only when both the XML attribute and TopBarParams leave a value
     * at 0. They are declared above the init block, so they are already set when setupView runs.
     */
    private var defaultTitleColor = ContextCompat.getColor(context, R.color.fast_list_color_font_black)
    /**
     * 14sp is converted to pixels because setTitleSize applies sizes in px.
     */
    private var defaultTitleSize = AutoSizeUtils.sp2px(context, 14.0f).toFloat()
    private var defaultBackIconRes = R.drawable.fast_list_back_icon

    private var layoutResId: Int = 0
    private val needStatusBarHeight: Boolean
    private var topBarBackground: Int = 0
    private val titleText: String?
    private var titleColor: Int = 0
    private val titleSize: Float
    private val backVisible: Boolean
    private val backResId: Int
    /**
     * -1 means "no custom layout given", since getResourceId returns this default when the
     * attribute is absent.
     */
    private var leftContainerViewId: Int = 0
    private var rightContainerViewId: Int = 0

    /**
     * This spacer is sized to the status bar height or hidden, depending on
     * setNeedStatusBarHeight.
     */
    private var statusHeightView: View

    // 对外提供的视图组件
    var leftContainer: LinearLayout
        private set
    var titleView: TextView
        private set
    var rightContainer: LinearLayout
        private set

    init {
        // All values are read before the TypedArray is recycled; it may not be used after recycle.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBarView)

        layoutResId = typedArray.getResourceId(R.styleable.TopBarView_layoutViewId, -1)
        if(layoutResId == -1){
            layoutResId = R.layout.fast_list_top_bar_view
        }
        needStatusBarHeight = typedArray.getBoolean(R.styleable.TopBarView_needStatusBarHeight, false)
        topBarBackground = typedArray.getResourceId(R.styleable.TopBarView_topBarBg, 0)
        titleText = typedArray.getString(R.styleable.TopBarView_topBarTitle)
        titleColor = typedArray.getColor(R.styleable.TopBarView_topBarTitleColor, 0)
        titleSize = typedArray.getDimension(R.styleable.TopBarView_topBarTitleSize, 0f)
        backVisible = typedArray.getBoolean(R.styleable.TopBarView_backVisible, true)
        backResId = typedArray.getResourceId(R.styleable.TopBarView_backResId, 0)
        leftContainerViewId = typedArray.getResourceId(R.styleable.TopBarView_leftContainerViewId, -1)
        rightContainerViewId = typedArray.getResourceId(R.styleable.TopBarView_rightContainerViewId, -1)

        typedArray.recycle()

        // Attaching to this view makes the inflated views its children. A custom layoutViewId
        // layout must therefore contain views with the four ids looked up next.
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        // 初始化视图组件
        statusHeightView = findViewById(R.id.vTopBarStatusHeight)
        leftContainer = findViewById(R.id.vTopBarLeftContainer)
        titleView = findViewById(R.id.vTopBarTitle)
        rightContainer = findViewById(R.id.vTopBarRightContainer)

        // Runs last because it uses all four bound views.
        setupView()
    }

    private fun setupView() {
        setNeedStatusBarHeight(needStatusBarHeight)

        var bg = topBarBackground
        if (bg == 0) {
            bg = TopBarParams.topBarBg
            if (bg == 0) {
                bg = 0
            }
        }
        // If neither the attribute nor TopBarParams gives a background, resource 0 is passed,
        // which removes the background.
        setBackgroundResource(bg)

        // A null or empty topBarTitle leaves whatever text the inflated layout already has.
        titleText?.takeIf { it.isNotEmpty() }?.let {
            setTitle(it)
        }

        var tColor = titleColor
        if (tColor == 0) {
            tColor = TopBarParams.titleColor
            if (tColor == 0) {
                tColor = defaultTitleColor
            }
        }
        // The resolved color is stored so that text buttons added later get the same color as the
        // title.
        titleColor = tColor
        setTitleColor(tColor)


        // Example: with no topBarTitleSize attribute and TopBarParams.titleSize at 0f, tSize
        // becomes 14sp in pixels; an attribute value from getDimension is already in pixels.
        var tSize = titleSize
        if (tSize == 0.0f) {
            tSize = TopBarParams.titleSize
            if (tSize == 0.0f) {
                tSize = defaultTitleSize
            }
        }
        setTitleSize(tSize)


        // Without a custom left layout, a back button is added when backVisible is true. With a
        // custom layout, only that layout is inflated and no back button is added.
        if (leftContainerViewId == -1) {
            if (backVisible) {
                var resId = backResId
                if (resId == 0) {
                    resId = TopBarParams.backResId
                    if (resId == 0) {
                        resId = defaultBackIconRes
                    }
                }
                // A click finishes the host only when the view's context is an Activity; otherwise
                // it does nothing.
                addImageButton(leftContainer, resId) {view->
                    if (view.context != null && view.context is Activity) {
                        (view.context as Activity).finish()
                    }
                }
            }
        }else{
            LayoutInflater.from(context).inflate(leftContainerViewId,leftContainer, true)
        }

        // Without a custom right layout, the right container stays empty until buttons are added.
        if (rightContainerViewId != -1) {
            LayoutInflater.from(context).inflate(rightContainerViewId, rightContainer, true)
        }

        // Only the title gets the global typeface here; menu buttons need setMenuTextTypeface.
        TopBarParams.titleTypeface?.let {
            titleView.typeface = it
        }
    }

    /**
     * Can be called again later. When true, it reads the current status bar height into the
     * spacer; when false, GONE removes the spacer from layout entirely.
     */
    fun setNeedStatusBarHeight(needStatusBarHeight: Boolean) {
        if (needStatusBarHeight) {
            val layoutParams = statusHeightView.layoutParams
            layoutParams.height = StatusBarUtil.getStatusBarHeight(context)
            statusHeightView.layoutParams = layoutParams
            statusHeightView.visibility = View.VISIBLE
        } else {
            statusHeightView.visibility = View.GONE
        }
    }

    fun setTitle(title: Int) {
        titleView.setText(title)
    }

    fun setTitleColor(color: Int) {
        titleView.setTextColor(color)
    }

    /**
     * The size is in pixels, not sp: 42f draws 42px text.
     */
    fun setTitleSize(size: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * Does nothing when a custom left layout was inflated. Otherwise the buttons are appended
     * after any existing children, such as the back button.
     */
    fun setLeftContainerButtons(leftContainerBtnData: List<List<*>>) {
        if (leftContainerViewId == -1) {
            addButtons(leftContainerBtnData, leftContainer)
        }
    }

    fun adjustTitle() {
        ViewUtil.adjustTextView(titleView)
    }

    /**
     * Does nothing when a custom right layout was inflated, so the right-button helpers add
     * nothing in that case.
     */
    fun setRightContainerButtons(rightContainerBtnData: List<List<*>>) {
        if (rightContainerViewId == -1) {
            addButtons(rightContainerBtnData, rightContainer)
        }
    }

    /**
     * 添加右侧图片按钮
     *
     * @param resId       图片资源ID
     * @param click       点击事件监听器
     * @return 返回添加的按钮视图
     */
    fun addRightIconButton(resId: Int, click: View.OnClickListener): ImageView? {
        // Adds one [icon, listener] entry. When a custom right layout is present nothing is added,
        // and the result comes from that layout's own last child.
        setRightContainerButtons(listOf(listOf(resId,click)))
        // Returns the container's last child, or null when that child is not an ImageView.
        return rightContainer.getChildAt(rightContainer.childCount - 1) as? ImageView
    }

    /**
     * 添加右侧文本按钮
     *
     * @param text        文本
     * @param click       点击事件监听器
     * @return 返回添加的按钮视图
     */
    fun addRightTextButton(text: String, click: View.OnClickListener): TextView? {
        setRightContainerButtons(listOf(listOf(text,click)))
        // Works the same way as addRightIconButton, but casts the last child to TextView, so it
        // yields null when that child is an image button.
        return rightContainer.getChildAt(rightContainer.childCount - 1) as? TextView
    }

    /**
     * 创建并添加一组按钮
     *
     * @param btnData      按钮数据
     * @param parentView   父容器视图
     */
    private fun addButtons(btnData: List<List<*>>, parentView: ViewGroup) {
        // Each entry's size and element types choose the button: [Int, listener] gives an image
        // button, [String, listener] a text button, and [Int, String, listener] a text button with
        // a left icon. Any other shape, or a listener of the wrong type, is skipped without error.
        for (data in btnData) {
            if (data.size == 2) {
                var iconResId: Int? = null
                var text: String? = null
                val clickListener: View.OnClickListener?
                if (data[0] is Int) {
                    iconResId = data[0] as Int
                } else if (data[0] is String) {
                    text = data[0] as String
                }
                // A second element that is not a listener gives null, so neither branch below adds
                // anything.
                clickListener = if (data[1] is View.OnClickListener) {
                    data[1] as View.OnClickListener
                } else {
                    null
                }
                if (iconResId != null && clickListener != null) {
                    addImageButton(parentView, iconResId, clickListener)
                } else if (text != null && clickListener != null) {
                    addTextButton(parentView, text, clickListener)
                }
            } else if (data.size == 3 && data[0] is Int && data[1] is String && data[2] is View.OnClickListener) {
                addTextButtonWithIcon(parentView, data[0] as Int, data[1] as String, data[2] as View.OnClickListener)
            }
        }
    }

    /**
     * 添加图片按钮
     */
    private fun addImageButton(parentView: ViewGroup, iconResId: Int, clickListener: View.OnClickListener) {
        // The button is inflated without a parent. The LinearLayout params passed to addView give
        // it a 48dp width and the container's full height.
        val imageView = View.inflate(context, R.layout.fast_list_top_bar_btn_image_view, null) as ImageView
        val layoutParams = LinearLayout.LayoutParams(AutoSizeUtils.dp2px(context, 48.0f), LinearLayout.LayoutParams.MATCH_PARENT)
        imageView.setImageResource(iconResId)

        // In the layout editor preview no click listener is attached.
        if (!isInEditMode) {
            ClickUtils.setOnClickListener(imageView, clickListener)
        }

        parentView.addView(imageView, layoutParams)
    }

    private fun addTextButton(parentView: ViewGroup, text: String, clickListener: View.OnClickListener) {
        val textView = View.inflate(context, R.layout.fast_list_top_bar_btn_text_view, null) as TextView
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val paddingValue = dpToPxInt(15)
        textView.setPadding(paddingValue, 0, paddingValue, 0)
        // Takes the resolved titleColor, so text buttons match the title.
        textView.setTextColor(titleColor)
        textView.text = text
        ClickUtils.setOnClickListener(textView, clickListener)

        parentView.addView(textView, layoutParams)
    }

    private fun addTextButtonWithIcon(parentView: ViewGroup, iconResId: Int, text: String, clickListener: View.OnClickListener) {
        val textView = View.inflate(context, R.layout.fast_list_top_bar_btn_text_view, null) as TextView
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val paddingValue = dpToPxInt(15)
        textView.setPadding(paddingValue, 0, paddingValue, 0)
        textView.setTextColor(titleColor)
        val iconDrawable = ContextCompat.getDrawable(context, iconResId)
        // Bounds are set to the drawable's minimum size, because setCompoundDrawables draws
        // nothing without bounds, unlike the intrinsic-bounds variant.
        iconDrawable?.setBounds(0, 0, iconDrawable.minimumWidth, iconDrawable.minimumHeight)
        textView.setCompoundDrawables(iconDrawable, null, null, null)
        // This leaves a 3dp gap between the icon and the text.
        val compoundPadding = dpToPxInt(3)
        textView.setCompoundDrawablePadding(compoundPadding)
        textView.text = text
        ClickUtils.setOnClickListener(textView, clickListener)
        parentView.addView(textView, layoutParams)
    }

    /**
     * Searches this view's hierarchy for vTopBarBackIcon. If the inflated layout has no such view,
     * the callback is never registered.
     */
    fun setBackIconClickCallback(callback: (View) -> Unit) {
        val backIconView = findViewById<ImageView>(R.id.vTopBarBackIcon)
        backIconView?.onClick { view ->
            callback(view)
        }
    }

    /**
     * Uses the same lookup; does nothing when that view is absent.
     */
    fun setBackIconVisibility(visibility: Int) {
        findViewById<ImageView>(R.id.vTopBarBackIcon)?.setVisibility(visibility)
    }

    // region other names pages use for the members above

    @JvmName("rightContainerView")
    fun getRightContainer(): LinearLayout = rightContainer

    /**
     * On the JVM the property getters already take the getXxx names, so these functions get
     * distinct JVM names while Kotlin callers still write getLeftContainer() and the like.
     */
    @JvmName("leftContainerView")
    fun getLeftContainer(): LinearLayout = leftContainer

    @JvmName("titleTextView")
    fun getTitleView(): TextView = titleView

    /**
     * Like the other aliases in this region, it only forwards to the matching method, so it keeps
     * that method's custom-layout check.
     */
    fun addLeftViews(leftContainerBtnData: List<List<*>>) = setLeftContainerButtons(leftContainerBtnData)

    fun addRightText(text: String, click: View.OnClickListener): TextView? = addRightTextButton(text, click)

    fun setRightText(text: String, click: View.OnClickListener): TextView? = addRightTextButton(text, click)

    fun setRightIcon(resId: Int, click: View.OnClickListener): ImageView? = addRightIconButton(resId, click)

    /**
     * Applies the global TopBarParams style (background, title color, size and typeface) where it
     * is set.
     */
    fun applyDefaultStyle() {
        // Unlike setupView, this applies only global values that are nonzero and never falls back
        // to built-in defaults. Any nonzero global value replaces one set from XML.
        if (TopBarParams.topBarBg != 0) {
            setBackgroundResource(TopBarParams.topBarBg)
        }
        if (TopBarParams.titleColor != 0) {
            setTitleColor(TopBarParams.titleColor)
        }
        if (TopBarParams.titleSize != 0f) {
            setTitleSize(TopBarParams.titleSize)
        }
        TopBarParams.titleTypeface?.let { titleView.typeface = it }
    }

    /**
     * initStyle, setup and initView all run the same global-style pass.
     */
    fun initStyle() = applyDefaultStyle()

    fun setup() = applyDefaultStyle()

    fun initView() = applyDefaultStyle()

    // endregion

    fun setMenuTextTypeface(typeface: Typeface) {
        // Only direct children that are TextViews change. Image buttons, and views nested inside
        // custom container layouts, keep their typeface.
        this.rightContainer.forEach {
            (it as? TextView)?.typeface = typeface
        }

        this.leftContainer.forEach {
            (it as? TextView)?.typeface = typeface
        }
    }

    companion object
}
