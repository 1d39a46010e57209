/*
 * Shows the names suggested for a query. The QueryNameReqVo passed in becomes a query URL that is
 * fetched with Jsoup on a worker thread, and each li.item on the page becomes a NameSingle holding
 * the name, its detail-page path and its per-character explanations. The result goes as message
 * 101 to a Handler created on the main thread, which fills the list and hides the loading
 * indicator. Tapping a row passes that NameSingle to NameDetailActivity, which fetches its path
 * and shows its character rows.
 */
package com.bribeza.ming.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bribeza.ming.R;
import com.bribeza.ming.adapter.NameListAdapter;
import com.bribeza.ming.base.BaseActivity;
import com.bribeza.ming.config.AppConfig;
import com.bribeza.ming.entity.NameDetailFenxi;
import com.bribeza.ming.entity.NameSingle;
import com.bribeza.ming.entity.QueryNameReqVo;
import com.bribeza.ming.entity.QueryNameRspVo;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class NameListActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private NameListAdapter adapter;
    private QueryNameReqVo queryReq;
    private Handler handler;

    public static void start(Context context, QueryNameReqVo queryReq) {
        Intent starter = new Intent(context, NameListActivity.class);
        // The request travels under the "name" extra and is read back in initData with
        // getSerializableExtra.
        starter.putExtra("name", queryReq);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_list;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The adapter parameter is the click source, typed as BaseQuickAdapter. The field this.adapter
     * is used instead because its getItem gives a NameSingle without a cast.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NameSingle nameSingle = this.adapter.getItem(position);
        NameDetailActivity.start(mContext, nameSingle);
    }


    @Override
    protected void initData() {
        topBar.setTitle("名字推荐");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        queryReq = (QueryNameReqVo) getIntent().getSerializableExtra("name");

        adapter = new NameListAdapter();
        adapter.setOnItemClickListener(this::onItemClick);

        list.setLayoutManager(new GridLayoutManager(mContext, 1));
        list.setAdapter(adapter);

        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                // Message 101 carries the parsed QueryNameRspVo. The handler runs on the main
                // thread where initData created it, so the adapter can be updated directly here.
                if (msg.what == 101) {
                    QueryNameRspVo nameRsp = (QueryNameRspVo) msg.obj;
                    adapter.setList(nameRsp.getNameList());
                    hideLoading();
                }
                return false;
            }
        });

        loadData();
    }


    private void loadData() {
        showLoading("");
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetchNames();
            }
        }).start();

    }


    /**
     * Builds the query string from the request's xing, sex, ntype, born and isleap values, puts a
     * fixed prefix before the born value, and appends the result to AppConfig.siteUrl.
     */
    private void fetchNames() {
        String url = AppConfig.siteUrl + "bribeza.html?xing=" + queryReq.getXing()
                + "&sex=" + queryReq.getSex() + "&ntype=" + queryReq.getNtype() + "&born=" + "公历+" + queryReq.getBorn() + "&isleap=" + queryReq.getIsleap();

        QueryNameRspVo nameRsp = new QueryNameRspVo();
        try {
            Document doc = Jsoup.connect(url).get();
            ArrayList<Element> mzLiList = doc.select("li.item");
            for (Element mzLiItem : mzLiList) {
                NameSingle nameSingle = new NameSingle();
                ArrayList<Element> ziItems = mzLiItem.select("div.box-x").select("div.box-full").select("div.con-item");
                for (Element ziElement : ziItems) {
                    String label = ziElement.select("strong.label").text();
                    NameDetailFenxi fenxi = new NameDetailFenxi();
                    fenxi.setLabel(label);
                    // The description is the row text minus the label's length. For example, text
                    // "AB cd" with label "AB" gives " cd", and an absent label leaves the whole
                    // text.
                    fenxi.setDesc(ziElement.text().substring(label.length()));
                    nameSingle.getZiJiexiList().add(fenxi);
                }
                // attr returns the href of the first matching link, or empty text when there is
                // none. NameDetailActivity later appends this path to siteUrl.
                nameSingle.setUrl(mzLiItem.select("div.box-x").select("a.jiexi").attr("href"));
                nameSingle.setName(mzLiItem.select("div.mzt-bar").select("div.zibox").text());
                nameRsp.getNameList().add(nameSingle);
            }

            Message msg = handler.obtainMessage();
            msg.what = 101;
            msg.obj = nameRsp;
            handler.sendMessage(msg);
        } catch (IOException e) {
            e.printStackTrace();
            // 请求在子线程中执行，界面操作切回主线程
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    Toast.makeText(mContext, "查询失败，请重试", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }
}
