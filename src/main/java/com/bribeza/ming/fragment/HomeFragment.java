/*
 * Collects a surname, a birth date and time, and a gender, then opens NameListActivity with them.
 * All clicks reach onViewClick: the time field opens a wheel picker whose callback writes the
 * formatted date into the text view and the shared request, the gender icons set the sex, and the
 * submit button validates before launching. Surname and name type enter the request only once
 * validation passes.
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
import com.bribeza.ming.activty.NameListActivity;
import com.bribeza.ming.core.LazyLoadFragment;
import com.bribeza.ming.entity.QueryNameReqVo;
import com.bribeza.ming.util.KeyboardUtils;

import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeFragment extends LazyLoadFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etTime)
    TextView etTime;
    @BindView(R.id.etNtype)
    TextView etNtype;
    @BindView(R.id.nan)
    ImageView ivNan;
    @BindView(R.id.nv)
    ImageView ivNv;

    /**
     * The same instance is reused for every submission, so earlier date and gender choices persist
     * until overwritten.
     */
    private QueryNameReqVo request = new QueryNameReqVo();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void setupTopBar() {
        topBar.setTitle("起名");
    }

    @Override
    protected void onFirstVisible() {
    }

    @Override
    protected void onVisibleAgain() {
    }

    /**
     * No ids are listed here; the generated binding attaches listeners for etTime, nan, nv and
     * btnQiming, each forwarding to this method.
     */
    @OnClick
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.etTime:
                showTimePicker();
                break;
            case R.id.nan:
                // Both icons are reset on each tap so only the chosen gender shows its highlighted
                // image.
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
                submitQuery();
                break;
            default:
                break;
        }
    }

    /**
     * 提交查询
     */
    private void submitQuery() {
        if (validateInput()){
            NameListActivity.start(getActivity(),request);
        }
    }

    /**
     * The pattern gives a four-digit year and two-digit month, day, hour and minute, each followed
     * by its unit character, with no seconds; the default locale and time zone apply.
     */
    private String formatDate(Date date){
       return new SimpleDateFormat("yyyy年MM月dd日HH时mm分").format(date);
    }

    /**
     * Checks run in the order name, birth date, gender and stop at the first failure with a toast;
     * a name of only spaces fails because of trim. Only after all pass are ntype and xing written
     * into the request.
     */
    private boolean validateInput() {
        String name = etName.getText().toString().trim();
        if(name.isEmpty()){
            Toast.makeText(getActivity(), "请输入姓氏", Toast.LENGTH_SHORT).show();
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

        // Each opening starts the picker at the current time, not at the last chosen date.
        Calendar calendar = Calendar.getInstance();

        TimePickerView.Builder builder = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String initDate = formatDate(date);
                etTime.setText(initDate);

                request.setBorn(initDate);
            }
        });

        // The flags cover year, month, day, hour, minute and second; the seconds column is hidden,
        // matching formatDate.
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
