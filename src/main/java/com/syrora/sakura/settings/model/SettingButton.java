/*
 * Holds the bindable display state of one settings button (visibility, image, text colour, label
 * and an ON/OFF tag), keyed by a function code. Each setter stores its value and raises the
 * matching data-binding change so bound views refresh. changeStatus looks up the template row for
 * the function code and applies the image, colour and label for the requested status.
 * isEnabledOrIgnored reads back the tag that changeStatus last set.
 */
package com.syrora.sakura.settings.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.syrora.sakura.BR;
import com.syrora.sakura.model.TemplateAuthorityTbl_Selector;
import com.syrora.sakura.util.OrmaSingleton;

/**
 * 設定画面の狭義のボタンModel<br>
 * 「ON/OFF」や「REQUIRE」など、色合いを含めて定義する。
 */
public class SettingButton extends BaseObservable {
    /**
     * ボタンの状態
     */
    public enum Status {
        GONE, REQUIRE, PUSH, ENABLED
    }

    // 機能コード
    private String functionCode;

    // ボタン自身の表示状態
    private int visibility = View.VISIBLE;
    // 画像Drawable
    private Drawable image;

    // 文字色
    private int textColor;
    // 表示文字列
    private String text;
    // 状態確認用情報
    // 基本的には ON/OFF を持たせつつ、PUSHのように、処理・色目を変更したい場合に使用する。
    private String tag;

    public SettingButton(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    @Bindable
    public int getVisibility() {
        return this.visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        // 生成されたバインディングのプロパティID
        notifyPropertyChanged(BR.visibility);
    }

    @Bindable
    public Drawable getImage() {
        return this.image;
    }

    public void setImage(Drawable image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    @Bindable
    public int getTextColor() {
        return this.textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(BR.textColor);
    }

    @Bindable
    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    @Bindable
    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
        notifyPropertyChanged(BR.tag);
    }

    /**
     * テンプレートを基にボタンの状態を変更する
     */
    public void changeStatus(Context context, Status status) {
        // Selects rows whose app_func_code equals this button's function code. Each case below
        // applies template values only when exactly one row matches, so zero or several matches
        // leave the image, colour and text as they were.
        TemplateAuthorityTbl_Selector query = OrmaSingleton.getOrmaDB(context).selectFromTemplateAuthorityTbl()
                                                .where("app_func_code = ?", getFunctionCode());
        switch (status) {
            case GONE:
                // Only GONE changes visibility, and no case sets it back to VISIBLE, so a hidden
                // button stays hidden until setVisibility is called directly.
                setVisibility(View.GONE);
                setTag("OFF");
                break;
            case REQUIRE:
                if(query.count() == 1) {
                    // Image names are resolved inside the app's internal files directory. Colour
                    // strings go through Color.parseColor, which throws IllegalArgumentException
                    // for text it cannot parse.
                    setImage(Drawable.createFromPath(context.getFilesDir() +"/"+ query.get(0).img_name));
                    setTextColor(Color.parseColor(query.get(0).font_color_code));
                    setText(query.get(0).disp_name);
                }
                setTag("ON");
                break;
            // PUSH swaps in the hover image and colour but keeps the normal label and leaves the
            // tag untouched, so isEnabledOrIgnored answers as it did before the push.
            case PUSH:
                if(query.count() == 1) {
                    setImage(Drawable.createFromPath(context.getFilesDir() +"/"+ query.get(0).img_name_hover));
                    setTextColor(Color.parseColor(query.get(0).font_color_code_hover));
                    setText(query.get(0).disp_name);
                }
                break;
            // ENABLED uses the _on image, colour and label and marks the tag OFF, the same tag
            // that GONE sets.
            case ENABLED:
                if (query.count() == 1) {
                    setImage(Drawable.createFromPath(context.getFilesDir() + "/" + query.get(0).img_name_on));
                    setTextColor(Color.parseColor(query.get(0).font_color_code_on));
                    setText(query.get(0).disp_name_on);
                }
                setTag("OFF");
                break;
            default:
                // NOP
        }
    }

    /**
     * True after GONE or ENABLED (tag OFF). False after REQUIRE (tag ON), and false before any tag
     * is set, because the tag starts null.
     */
    public boolean isEnabledOrIgnored() {
        return "OFF".equals(getTag());
    }
}
