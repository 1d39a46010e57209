/*
 * Collects a full name, a birth date and time, and a gender, then opens NameDetailActivity with
 * the name and a page path built from them. onViewClick routes each tap: the time field opens a
 * wheel picker whose callback stores the formatted date in the text view and the shared request,
 * the gender icons set the sex, and the submit button validates before building the path.
 */
package com.bribeza.ming.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bribeza.ming.R;
import com.bribeza.ming.activty.NameDetailActivity;
import com.bribeza.ming.base.BaseFragment;
import com.bribeza.ming.entity.QueryNameReqVo;
import com.bribeza.ming.util.KeyboardUtils;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Tab2Fragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etTime)
    TextView etTime;
    @BindView(R.id.nan)
    ImageView ivNan;
    @BindView(R.id.nv)
    ImageView ivNv;

    /**
     * Reused across submissions, so earlier date and gender choices stay until overwritten.
     */
    private QueryNameReqVo request = new QueryNameReqVo();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void setupTopBar() {
        topBar.setTitle("解名");
    }

    /**
     * The generated binding attaches listeners for etTime, nan, nv and btnQiming, all landing
     * here.
     */
    @OnClick
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.etTime:
                showTimePicker();
                break;
            case R.id.nan:
                ivNan.setBackgroundResource(R.mipmap.nan_light);
                ivNv.setBackgroundResource(R.mipmap.nv);
                request.setSex("男");
                break;
            case R.id.nv:
                ivNan.setBackgroundResource(R.mipmap.nan);
                ivNv.setBackgroundResource(R.mipmap.nv_light);
                request.setSex("女");
                break;
            case R.id.btnQiming:
                submitDetail();
                break;
            default:
                break;
        }
    }

    /**
     * 提交查询
     */
    private void submitDetail() {
        if (validateInput()){
            // getXing returns the trimmed name that validateInput stored just before.
            String name=request.getXing();
            // For a name X and born value B this yields
            // "ceming.html?name=X&xtype=1&sex=on&born=公历+B", with the values concatenated as they
            // are.
            String path="ceming.html?name="+name+"&xtype=1&sex=on&born=公历+"+request.getBorn();

            NameDetailActivity.startByName(getActivity(),name,path);
        }
    }

    /**
     * Same pattern as the picker output: year, month, day, hour and minute with their unit
     * characters, no seconds, in the default locale and time zone.
     */
    private String formatDate(Date date){
        return new SimpleDateFormat("yyyy年MM月dd日HH时mm分").format(date);
    }

    /**
     * Checks run in the order name, birth date, gender and stop at the first failure with a toast;
     * whitespace-only names fail after trim. Only when all pass are ntype and xing written.
     */
    private boolean validateInput() {
        String name = etName.getText().toString().trim();
        if(name.isEmpty()){
            Toast.makeText(getActivity(), "请输入姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(request.getBorn().isEmpty()){
            Toast.makeText(getActivity(), "请选择出生日期", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(request.getSex().isEmpty()){
            Toast.makeText(getActivity(), "请选择性别", Toast.LENGTH_SHORT).show();
            return false;
        }

        request.setNtype("双");
        request.setXing(name);

        return true;
    }

    private TimePickerView timePicker;

    private void showTimePicker() {
        //软键盘隐藏
        KeyboardUtils.hideKeyboard(etName, getActivity());

        // The picker starts at the current time on every opening.
        Calendar calendar = Calendar.getInstance();

        TimePickerView.Builder builder = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String initDate = formatDate(date);
                etTime.setText(initDate);

                request.setBorn(initDate);
            }
        });

        // The year through minute columns are shown; the seconds column is hidden to match
        // formatDate.
        builder.setType(new boolean[]{true, true, true, true, true, false});
        builder.setLabel(" 年", "月", "日", "时", "分", "");
        builder.isCyclic(true);
        builder.setTextColorCenter(0xFF444444);
        builder.setContentSize(20);
        builder.setDate(calendar);
        builder.setDecorView(null);
        timePicker = builder.build();
        timePicker.show();
    }
}
