/*
 * A verification-code input widget: a transparent, cursorless number EditText fills the
 * FrameLayout and receives the keystrokes, while codeLength inflated square TextViews above it
 * each show one typed digit. init reads the styled attributes, then initView builds the edit
 * field, attaches its watcher and adds the items, in that order, so the edit field is child 0 and
 * the items follow. onLayout spaces the items evenly across the width. Once the text fills every
 * item, the registered callback receives the whole string and the soft keyboard is hidden.
 */
package com.dorterio.ruitong.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorterio.ruitong.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCodeView extends FrameLayout {

    //验证码长度
    private int codeLength;
    //默认长宽
    private int itemSize;
    //字体
    private float itemTextSize;
    //item背景
    private int itemBg;

    private int itemColor;

    private Context context;

    private EditText bgEdit; //隐藏的输入框

    private List<TextView> inputItems = new ArrayList<>(); //输入item

    private InputFinishCallBack inputFinishCallBack; //输入完成的监听

    /**
     * The delegated three-argument constructor already stores context and runs init, so the
     * assignment afterwards only repeats it.
     */
    public PhoneCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public PhoneCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    public PhoneCodeView(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * 读取属性
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PhoneCodeView);
        // Attributes are read by index within R.styleable.PhoneCodeView; the 40dp default becomes
        // 80px at density 2.0, then is truncated to int.
        itemSize = (int) typedArray.getDimension(3,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP/*这里用dp单位*/, 40, getResources().getDisplayMetrics()));
        itemTextSize = typedArray.getDimension(4,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21, getResources().getDisplayMetrics()));
        // -1 means no background resource, which createInputItemView checks before applying one.
        itemBg = typedArray.getResourceId(1, -1);
        itemColor = typedArray.getColor(2, Color.WHITE);
        // Defaults to 6 items; the same value caps the edit field's length.
        codeLength = typedArray.getInteger(0, 6);
        typedArray.recycle();
        initView();//处理完属性后就直接进行初始化view了
    }

    private void initView() {
        bgEdit = new EditText(getContext());
        bgEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        bgEdit.setBackgroundColor(Color.TRANSPARENT);
        bgEdit.setSingleLine(true);
        bgEdit.setTextColor(Color.TRANSPARENT);
        bgEdit.setFocusable(true);
        bgEdit.setFocusableInTouchMode(true);
        bgEdit.requestFocus();
        bgEdit.setCursorVisible(false);
        // Capping the text at codeLength keeps afterTextChanged from ever seeing more characters
        // than there are items.
        bgEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});//最大输入长度
        bgEdit.requestFocus();
        KeyboardUtils.showSoftInput( bgEdit );
        LayoutParams bgEditParam = new LayoutParams(-1,-1);
        // Added before the items so it is child 0, which onLayout skips; -1 is MATCH_PARENT, so a
        // tap anywhere lands on it.
        addView(bgEdit,bgEditParam);
        initListener();
        createInputItemView(); //创建验证码item
    }

    private void initListener() {
        if (bgEdit != null ){
            bgEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String editStr = editable.toString();
                    // Rewrites every item on each change, e.g. "12" with 6 items shows 1 and 2 and
                    // clears items 2 to 5, so deleting a digit also clears its box.
                    for (int i = 0; i < inputItems.size(); i++) {
                        TextView itemView = inputItems.get(i);
                        if (editStr.length() <= i) {
                            itemView.setText("");
                        } else {
                            itemView.setText(editStr.substring(i, i + 1));
                        }
                    }
                    //输入完成且回调不为空，且调用了inputFinish接口方法
                    if (editStr.length() >= inputItems.size() && inputFinishCallBack != null) {
                        inputFinishCallBack.inputFinish(editStr);
                        KeyboardUtils.hideSoftInput(bgEdit);
                    }
                }
            });
        }
    }

    public void setInputFinishCallBack(InputFinishCallBack inputFinishCallBack) {
        this.inputFinishCallBack = inputFinishCallBack;
    }

    /**
     * Implemented by callers to receive the complete code string.
     */
    public interface InputFinishCallBack{
        void inputFinish(String content);
    }

    private void createInputItemView() {
        // Stops a second call from adding a duplicate set of items.
        if (!inputItems.isEmpty()) {
            return; //防止重复添加
        }
        for (int i = 0; i < codeLength; i++) {
            View view = LinearLayout.inflate(getContext(), R.layout.view_input_code_view,null);
            TextView tvItem = view.findViewById(R.id.tv_input_code);
            // Each item is sized itemSize square; its position comes from onLayout, not from these
            // params.
            addView(view, new LayoutParams(itemSize, itemSize));
            if (itemBg != -1) {
                tvItem.setBackgroundResource(itemBg);
            }
            inputItems.add(tvItem);
        }
    }

    /**
     * 摆放各个验证码item，间距均分
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom );
        int childCount = getChildCount();
        if(childCount <= 1){//只有输入框，还没添加上验证码item
            return;
        }
        // Excludes the edit field so only the items are counted.
        childCount = childCount - 1;
        // Integer division, e.g. width 600, itemSize 80, 6 items: (600 - 480) / 7 = 17. Item 1
        // spans 17 to 97, item 2 spans 114 to 194, and each is centered vertically.
        int margin = (getWidth() - itemSize * childCount) / (childCount + 1 );
        for (int i = 1; i < childCount +1; i++) {
            View child = getChildAt(i);
            child.layout(margin * i + (i - 1) * itemSize,(getHeight() - itemSize)/2,(margin + itemSize) * i,(getHeight() - itemSize)/2 + itemSize);
        }
    }
}
