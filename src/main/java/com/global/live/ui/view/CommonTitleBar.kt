/*
 * Builds a title bar in code from XML attributes: an inner container with a start-aligned text and
 * icon, plus a centred single-line title. The constructors first read every attribute into fields,
 * then build the views from those fields. That order matters, because initViews uses only the
 * stored values. After construction, callers can reach the left view through tvLeft and change the
 * title with setCenterText.
 */
package com.global.live.ui.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.global.live.R

class CommonTitleBar : RelativeLayout {

    private var container: RelativeLayout? = null
    lateinit var tvLeft: TextView
        private set
    private lateinit var tvCenter: TextView

    /**
     * 容器颜色，默认#FFFFFF
     */
    private var containerColor = 0

    /**
     * 容器高度，默认100
     */
    private var containerHeight = 100

    /**
     * 左侧文本
     */
    private var leftText: String? = null

    /**
     * 左侧文本颜色，默认#000000
     */
    private var leftTextColor = 0

    /**
     * 左侧文本字体大小，默认32
     */
    private var leftTextSize = 0f

    /**
     * 左侧图片
     */
    private var leftIconRes = 0

    /**
     * 图片和文字间的padding
     */
    private var leftIconPadding = 0f

    /**
     * 居中文本
     */
    private var centerText: String? = null

    /**
     * 居中文本颜色，默认#333333
     */
    private var centerTextColor = 0

    /**
     * 居中文字大小，默认18
     */
    private var centerTextSize = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Must run before initViews. Otherwise the views would be built from the field initial
        // values, such as 0 for colours and sizes.
        readAttributes(context, attrs)
        initViews(context)
    }

    fun initViews(context: Context) {
        container =
            RelativeLayout(context).apply {
                setBackgroundColor(containerColor)
            }

        // The container takes the height read from titleBarHeight rather than wrapping its
        // content. The left text therefore fills that height, and the title is centred inside it.
        val containerLayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, containerHeight).apply {
                addRule(ALIGN_PARENT_TOP)
                height = containerHeight
            }

        addView(container, containerLayoutParams)

        val leftLayoutParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
            ).apply {
                addRule(ALIGN_PARENT_START)
                addRule(CENTER_VERTICAL)
            }
        // The text size is applied in raw pixels, so the 32 default from readAttributes means 32
        // px, not sp.
        tvLeft = TextView(context).apply {
            text = leftText
            setTextColor(leftTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
            gravity = Gravity.CENTER_VERTICAL
            // The icon is drawn at the start of the text, with leftIconPadding truncated to whole
            // pixels as the gap. A resource id of 0 means no icon.
            if (leftIconRes != 0) {
                compoundDrawablePadding = leftIconPadding.toInt()
                setCompoundDrawablesRelativeWithIntrinsicBounds(leftIconRes, 0, 0, 0)
            }
            // The 8 is in pixels, not dp, so the actual inset changes with screen density.
            setPadding(8, 0, 0, 0)
        }

        container?.addView(tvLeft, leftLayoutParams)

        val centerLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        }

        // Limited to one line and cut with an ellipsis, so a long title cannot wrap past the
        // container height.
        tvCenter = TextView(context).apply {
            text = centerText
            setTextColor(centerTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize)
            gravity = Gravity.CENTER
            maxLines=1
            ellipsize=TextUtils.TruncateAt.END
        }

        container?.addView(tvCenter, centerLayoutParams)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CommonTitleBar
        )
        containerColor = typedArray.getColor(
            R.styleable.CommonTitleBar_titleBarColor, Color.WHITE
        )
        // getDimension returns pixels, and its 100 default is already in pixels. The value is
        // truncated to an int for the layout params.
        containerHeight = typedArray.getDimension(
            R.styleable.CommonTitleBar_titleBarHeight, 100f
        ).toInt()
        leftText = typedArray.getString(R.styleable.CommonTitleBar_leftText)
        leftTextColor = typedArray.getColor(
            R.styleable.CommonTitleBar_leftTextColor, Color.BLACK
        )
        leftTextSize = typedArray.getDimension(
            R.styleable.CommonTitleBar_leftTextSize, 32f
        )
        // Unless the attribute is given, the back arrow drawable is used, so the left icon appears
        // by default.
        leftIconRes = typedArray.getResourceId(
            R.styleable.CommonTitleBar_leftIcon, R.drawable.ic_back_black
        )
        leftIconPadding = typedArray.getDimension(
            R.styleable.CommonTitleBar_leftIconPadding, 5f
        )
        centerText = typedArray.getString(R.styleable.CommonTitleBar_centerText)
        centerTextColor = typedArray.getColor(
            R.styleable.CommonTitleBar_centerTextColor, Color.parseColor("#333333")
        )
        centerTextSize = typedArray.getDimension(
            R.styleable.CommonTitleBar_centerTextSize, 18f
        )
        typedArray.recycle()
    }

    /**
     * Safe to call on any built instance, because every constructor runs initViews, which sets
     * tvCenter.
     */
    fun setCenterText(textStr: String) {
        tvCenter.text = textStr
    }
}
