/*
 * Shows the analysis of one name, opened either with a NameSingle from the result list or with
 * just a name and a site path. initData fills in the name and, for a NameSingle, its per-character
 * rows, then sets up the main-thread Handler and the two grids before loadData starts a worker
 * thread. fetchDetail downloads the page with Jsoup, parses its sections into a NameDetailRsp and
 * passes it to the Handler as message 101, which fills the grids and the sancai rows and hides the
 * loading indicator. An IOException instead hides the indicator and shows a toast on the UI
 * thread.
 */
package com.bribeza.ming.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bribeza.ming.R;
import com.bribeza.ming.adapter.GeshuAdapter;
import com.bribeza.ming.adapter.WugeAdapter;
import com.bribeza.ming.base.BaseActivity;
import com.bribeza.ming.config.AppConfig;
import com.bribeza.ming.decoration.GridSpacingItemDecoration;
import com.bribeza.ming.entity.Geshu;
import com.bribeza.ming.entity.NameDetailFenxi;
import com.bribeza.ming.entity.NameDetailRsp;
import com.bribeza.ming.entity.NameDingyi;
import com.bribeza.ming.entity.NameSingle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NameDetailActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.wugeList)
    RecyclerView wugeList;
    @BindView(R.id.geshuList)
    RecyclerView geshuList;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.descLayout)
    LinearLayout descLayout;
    @BindView(R.id.layoutSancai)
    LinearLayout layoutSancai;

    /**
     * Set only when the screen is opened through start. It then supplies both the page path and
     * the per-character rows.
     */
    private NameSingle nameSingle;
    /**
     * Site-relative page path, used only when nameSingle is null.
     */
    private String href;
    private WugeAdapter wugeAdapter;
    private GeshuAdapter geshuAdapter;
    /**
     * Created in initData on the main thread, so messages sent from the worker thread are handled
     * on the main thread.
     */
    private Handler handler;

    /**
     * The NameSingle travels under the "nameSingle" extra and is read back with
     * getSerializableExtra in initData.
     */
    public static void start(Context context, NameSingle nameSingle) {
        Intent starter = new Intent(context, NameDetailActivity.class);
        starter.putExtra("nameSingle", nameSingle);
        context.startActivity(starter);
    }

    /**
     * Used when only the name text and page path are known. The page then shows no per-character
     * rows.
     */
    public static void startByName(Context context, String name, String href) {
        Intent starter = new Intent(context, NameDetailActivity.class);
        starter.putExtra("name", name);
        starter.putExtra("href", href);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_detail;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initData() {
        topBar.setTitle("姓名解析");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        nameSingle = (NameSingle) getIntent().getSerializableExtra("nameSingle");
        href = getIntent().getStringExtra("href");
        if (nameSingle == null) {
            tvName.setText(getIntent().getStringExtra("name"));
        } else {
            tvName.setText(nameSingle.getName());
            addZiLabels();
        }

        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only message 101, sent by fetchDetail, is handled. Returning false also lets the
                // Handler's own handleMessage run, and this Handler leaves that at the default.
                if(msg.what ==101)
                {
                    NameDetailRsp rsp = (NameDetailRsp) msg.obj;
                    wugeAdapter.setList(rsp.getWugeFxList());
                    geshuAdapter.setList(rsp.getGeshuList());
                    addSancaiLabels(rsp.getSancaiFxList());
                    hideLoading();
                }
                return false;
            }
        });

        // The adapters are created after the Handler but before loadData, so they exist by the
        // time message 101 arrives.
        wugeAdapter = new WugeAdapter();
        wugeList.setLayoutManager(new GridLayoutManager(mContext, 2));
        wugeList.setAdapter(wugeAdapter);
        wugeList.addItemDecoration(new GridSpacingItemDecoration(2,
                getResources().getDimensionPixelSize(R.dimen.wuge_top),
                getResources().getDimensionPixelSize(R.dimen.wuge_spacing)));

        geshuAdapter = new GeshuAdapter();
        geshuList.setLayoutManager(new GridLayoutManager(mContext, 1));
        geshuList.setAdapter(geshuAdapter);

        // Returning true consumes every touch, so the geshu list neither scrolls nor reacts to
        // taps.
        geshuList.setOnTouchListener((v, event) -> true);

        loadData();
    }

    /**
     * Each entry becomes a label and description row with a green label. An entry with empty label
     * text, such as a paragraph without a span in fetchDetail, hides the label and shows only the
     * description.
     */
    private void addSancaiLabels(List<NameDetailFenxi> sancaiFxList) {

        for (NameDetailFenxi fxItem : sancaiFxList) {
            // Inflating with a null parent drops the row root's layout_ attributes, so the row
            // gets default layout params when it is added to the LinearLayout.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_label_desc_ui, null);
            TextView labelView = view.findViewById(R.id.label);
            labelView.setBackgroundResource(R.drawable.label_green_bg);
            TextView textView = view.findViewById(R.id.desc);
            labelView.setText(fxItem.getLabel());
            if (fxItem.getLabel().isEmpty()) {
                labelView.setVisibility(View.GONE);
            }
            textView.setText(fxItem.getDesc());
            layoutSancai.addView(view);
        }
    }

    /**
     * Unlike the sancai rows, these rows keep the layout's default label background and show the
     * label even when it is empty. The entries come from NameListActivity's parsing, carried in
     * the NameSingle.
     */
    private void addZiLabels() {
        for (NameDetailFenxi fxItem : nameSingle.getZiJiexiList()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_label_desc_ui, null);
            TextView labelView = view.findViewById(R.id.label);
            TextView textView = view.findViewById(R.id.desc);
            labelView.setText(fxItem.getLabel());
            textView.setText(fxItem.getDesc());
            descLayout.addView(view);
        }
    }

    /**
     * Jsoup's connect blocks, so fetchDetail runs on a new Thread rather than the main thread,
     * with the loading indicator shown first.
     */
    private void loadData() {
        showLoading("");
        new Thread(new Runnable() {
            @Override
            public void run() {

                fetchDetail();

            }
        }).start();

    }

    private void fetchDetail() {
        String url;
        // The NameSingle's own url takes precedence over the href extra. Either one is appended to
        // AppConfig.siteUrl as a relative path.
        if (nameSingle != null) {
            url = AppConfig.siteUrl + nameSingle.getUrl();
        } else {
            url = AppConfig.siteUrl + href;
        }

        try {
            Document doc = Jsoup.connect(url).get();
            ArrayList<Element> dingyis = doc.select("ul.ziyi").select("li");
            NameDetailRsp rsp = new NameDetailRsp();
            for (Element dyElement : dingyis) {
                Elements values = dyElement.select("span");
                NameDingyi ding = new NameDingyi();
                // The first span gives the info, the second the description; a missing span
                // gives empty text.
                ding.setInfo(values.eq(0).text());
                ding.setDesc(values.eq(1).text());
                rsp.getDingyi().add(ding);
            }
            // Each div.wg-card becomes one Geshu. Elements.text() joins the text of all matches
            // and is empty when nothing matches, so a card that lacks a field just gets empty text
            // for it.
            ArrayList<Element> liGeshuElements = doc.select("div.wg-card");
            for (Element liElement : liGeshuElements) {
                Geshu geshu = new Geshu();
                geshu.setGeName(liElement.select("strong.label").text());
                geshu.setGeLabel(liElement.select("div.box-full").text());
                geshu.setGeJx(liElement.select("div.jx-r").text());
                geshu.setLabel1(liElement.select("p.txtd-brown").text());
                geshu.setLabel2(liElement.select("p.txtd-red").text());
                // Takes the third p inside jiexi-box, or empty text when the card has fewer.
                geshu.setLabel3(liElement.select("div.jiexi-box").select("p").eq(2).text());
                rsp.getGeshuList().add(geshu);
            }
            // Every p inside a jiexi-box of any fieldset.col-box becomes a sancai row. The
            // description is the paragraph text with the label cut off by length, which assumes
            // the span text is a prefix of the paragraph. For text "AB cd" with span "AB" the
            // description is " cd"; with no span the label is empty and the whole text is kept.
            ArrayList<Element> swfxList = doc.select("fieldset.col-box").select("div.jiexi-box").select("p");
            for (Element swfxItem : swfxList) {
                String desc = swfxItem.text();
                NameDetailFenxi fenxi = new NameDetailFenxi();
                fenxi.setLabel(swfxItem.select("span").text());
                fenxi.setDesc(desc.substring(fenxi.getLabel().length()));
                rsp.getSancaiFxList().add(fenxi);
            }
            ArrayList<Element> wgfxList = doc.select("fieldset.col-box").select("div.wglin");
            for (Element wgfxItem : wgfxList) {
                NameDetailFenxi fenxi = new NameDetailFenxi();
                fenxi.setLabel(wgfxItem.select("span.label").text());
                // Uses the same split by label length for each div.wglin, with span.label as the
                // label.
                fenxi.setDesc(wgfxItem.text().substring(fenxi.getLabel().length()));
                rsp.getWugeFxList().add(fenxi);
            }

            // obtainMessage takes a pooled Message that already targets this handler, and
            // sendMessage queues it for the main thread from this worker thread.
            Message msg = handler.obtainMessage();
            msg.what = 101;
            msg.obj = rsp;
            handler.sendMessage(msg);

            Log.i("JSoup解析", "解析结束");
        } catch (IOException e) {
            // Jsoup reports connection failures, timeouts and HTTP error statuses as IOException.
            // Hiding the indicator and showing the toast go through runOnUiThread because this
            // code runs on the worker thread.
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    Toast.makeText(mContext,"查询失败，请重试",Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
