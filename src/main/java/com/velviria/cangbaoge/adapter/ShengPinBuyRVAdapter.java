/*
 * Feeds a RecyclerView where each row shows three goods side by side, in left, centre and right
 * slots. setGoodsRows stores the rows and forces a full rebind. onBindViewHolder then fills each
 * slot from one inner list, using a single paid-record lookup per row to choose the button text.
 * bindClickListener attaches handlers to each shown slot's button and image; these forward to the
 * registered OnItemClickListener and log a tracking event. The listener may be set before or after
 * the data, because it is read only when a click happens.
 */
package com.velviria.cangbaoge.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.repository.CbgDbHelper;
import com.velviria.cangbaoge.repository.CbgDbManager;
import com.velviria.cangbaoge.util.EventHelper;

import java.util.List;

import mmc.image.MMCImageLoader;

/**
 * 首页，各类圣品的item——适配器
 */

public class ShengPinBuyRVAdapter extends RecyclerView.Adapter<ShengPinBuyRVAdapter.ShengPinViewHolder> {

    /**
     * Used as the context for image loads, the paid-record lookup and the tracking events.
     */
    private Activity activity;
    /**
     * Each inner list is one row, and its items at indexes 0, 1 and 2 fill the left, centre and
     * right slots. Null means there are no rows.
     */
    private List<List<ShengPinBaseInfo>> goodsRows;
    /**
     * May stay null, and then a click does nothing at all, including no tracking event.
     */
    private OnItemClickListener itemClickListener;
    private CbgDbManager dbManager;

    public ShengPinBuyRVAdapter(Activity act) {
        this.activity = act;
        dbManager = CbgDbManager.getInstance(activity);
    }

    /**
     * 设置供奉按钮和圣品图片的点击监听
     * @param boxDetailClick 被点击的控件
     * @param again 是否已供奉过
     */
    private void bindClickListener(final View boxDetailClick
            , final ShengPinBaseInfo info, final boolean again) {

        // setOnClickListener replaces any earlier handler, so a recycled holder's views point at
        // the item just bound and not at the one they showed before.
        boxDetailClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than bind time, so a listener set after binding still
                // receives clicks.
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(info);
                    //如果点击的是供奉按钮
                    int id = boxDetailClick.getId();
                    // Every click first reaches onItemClicked. The view id then picks one extra
                    // callback: the three button ids go to onQingClicked, the three image ids go
                    // to onBoxClicked, and any other id gets neither.
                    if (id == R.id.cbg_item_qing_left_text
                            || id == R.id.cbg_item_qing_centre_text
                            || id == R.id.cbg_item_qing_right_text) {
                        itemClickListener.onQingClicked(info);
                    } else if (id == R.id.cbg_item_box_left
                            || id == R.id.cbg_item_box_centre
                            || id == R.id.cbg_item_box_right) {
                        //点击圣品图片
                        itemClickListener.onBoxClicked(info);
                    }

                    // again is the paid state captured when the slot was bound, so it stays the
                    // same until the row is bound again.
                    if (!again) {//如果未供奉过
                        //供奉按钮点击
                        EventHelper.trackHomeWorshipClick(activity
                                , info.getGoods_name() + "按钮点击");
                    } else { //如果已供奉过
                        //再次供奉点击
                        EventHelper.trackHomeReaffirmClick(activity);
                    }
                }
            }
        });
    }

    /**
     * 数据传入
     * 以每一个行作为item进行数据的保存，每个list中由存在3个实体数据
     * @param list 每行三个圣品的数据集合
     */
    public void setGoodsRows(List<List<ShengPinBaseInfo>> list) {
        // The list is kept by reference, and notifyDataSetChanged rebinds every visible row from
        // it.
        this.goodsRows = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ShengPinViewHolder holder, int position) {
        if (goodsRows == null) {
            return;
        }
        /**
         * 该goodsRows集合中在一个元素中存在三个实体类，分别对应着左，中，右的数据
         */
        List<ShengPinBaseInfo> itemRows = goodsRows.get(position);
        //如果该集合元素不存在，不做数据装载
        if (itemRows == null) {
            // Returns before any view is touched, so the holder keeps whatever it showed before.
            return;
        }
        // Each row must hold at least three items, or get throws here. An item whose picture URL
        // and name are both null is hidden below.
        ShengPinBaseInfo infoLeft = itemRows.get(0);
        ShengPinBaseInfo infoCentre = itemRows.get(1);
        ShengPinBaseInfo infoRight = itemRows.get(2);

        // One lookup per row. The result is read at indexes 0, 1 and 2 to pick each slot's button
        // text and its tracking event.
        boolean[] hasPayed = CbgDbHelper.hasPayRecords(activity, itemRows);

        String goodsImgUrlLeft = infoLeft.getGoods_thump_pic();
        String goodsNameLeft = infoLeft.getGoods_name();
        String goodsTagLeft = infoLeft.getGoods_effect_tag();
        String goods_market_tag_left = infoLeft.getGoods_market_tag();

        //如果图片地址和商品名字为空时，将控件不显示
        if (goodsImgUrlLeft == null && goodsNameLeft == null) {
            // A hidden slot keeps its old texts and click handlers, but a GONE view receives no
            // clicks.
            holder.boxLeftImage.setVisibility(View.GONE);
            holder.qingLeftText.setVisibility(View.GONE);
            holder.boxNameLeft.setVisibility(View.GONE);
            holder.boxNameLeftTag.setVisibility(View.GONE);
        } else {
            // A slot is shown when either field is non-null. For example, a name with a null URL
            // still shows the slot, and the loader is then given a null URL.
            holder.boxLeftImage.setVisibility(View.VISIBLE);
            holder.qingLeftText.setVisibility(View.VISIBLE);
            holder.boxNameLeft.setVisibility(View.VISIBLE);
            holder.boxNameLeftTag.setVisibility(View.VISIBLE);
            //圣品图片
            MMCImageLoader.getInstance().loadImage(activity, goodsImgUrlLeft, holder.boxLeftImage,
                    R.drawable.cbg_sp_detail_default);
            //圣品名字
            holder.boxNameLeft.setText(goodsNameLeft);
            //圣品标语
            holder.boxNameLeftTag.setText(goodsTagLeft);
            // The hot-tag image is loaded only for a non-empty tag. Otherwise the image is
            // cleared, and its visibility is never changed here.
            if (goods_market_tag_left != null && !goods_market_tag_left.equals("")) {
                MMCImageLoader.getInstance().loadImage(activity, goods_market_tag_left
                        , holder.boxNameLeftHotTag, 0);
            } else {
                holder.boxNameLeftHotTag.setImageDrawable(null);
            }

            //供奉text状态
            if (hasPayed[0]) {
                // Paid before, so the button shows the repeat-offering text and its click is
                // tracked as a repeat.
                holder.qingLeftText.setText(R.string.cbg_gongqing_again);
            } else {
                holder.qingLeftText.setText(R.string.cbg_main_gongqing);
            }
            //供奉按钮点击监听
            bindClickListener(holder.qingLeftText, infoLeft, hasPayed[0]);
            //圣品图片点击监听
            bindClickListener(holder.boxLeftImage, infoLeft, hasPayed[0]);
        }

        String goodsImgUrlCentre = infoCentre.getGoods_thump_pic();
        String goodsNameCentre = infoCentre.getGoods_name();
        String goodsTagCentre = infoCentre.getGoods_effect_tag();
        String goods_market_tag_centre = infoCentre.getGoods_market_tag();
        // Same rules as the left slot. The views are made visible again explicitly because a
        // recycled holder may have hidden them.
        if (goodsImgUrlCentre == null && goodsNameCentre == null) {
            holder.qingCentreText.setVisibility(View.GONE);
            holder.boxNameCenter.setVisibility(View.GONE);
            holder.boxCentreImage.setVisibility(View.GONE);
            holder.boxNameCenterTag.setVisibility(View.GONE);
        } else {
            holder.qingCentreText.setVisibility(View.VISIBLE);
            holder.boxNameCenter.setVisibility(View.VISIBLE);
            holder.boxCentreImage.setVisibility(View.VISIBLE);
            holder.boxNameCenterTag.setVisibility(View.VISIBLE);

            holder.boxNameCenterTag.setText(goodsTagCentre);

            if (hasPayed[1]) {
                holder.qingCentreText.setText(R.string.cbg_gongqing_again);
            } else {
                holder.qingCentreText.setText(R.string.cbg_main_gongqing);
            }

            MMCImageLoader.getInstance().loadImage(activity,goodsImgUrlCentre, holder.boxCentreImage,
                    R.drawable.cbg_sp_detail_default);

            // An empty tag clears the image so that a recycled holder does not keep an earlier
            // item's tag picture. The placeholder argument is 0 here, as for the left slot.
            if (goods_market_tag_centre != null && !goods_market_tag_centre.equals("")) {
                MMCImageLoader.getInstance().loadImage(activity, goods_market_tag_centre
                        , holder.boxNameCenterHotTag, 0);
            } else {
                holder.boxNameCenterHotTag.setImageDrawable(null);
            }

            //供奉按钮点击监听
            bindClickListener(holder.qingCentreText, infoCentre, hasPayed[1]);
            holder.boxNameCenter.setText(goodsNameCentre);
            //圣品图片点击监听
            bindClickListener(holder.boxCentreImage, infoCentre, hasPayed[1]);
        }

        String goodsImgUrlRight = infoRight.getGoods_thump_pic();
        String goodsNameRight = infoRight.getGoods_name();
        String goodsTagRight = infoRight.getGoods_effect_tag();
        String goods_market_tag_right = infoRight.getGoods_market_tag();
        // The right slot follows the same show, hide and click rules as the other two.
        if (goodsImgUrlRight == null && goodsNameRight == null) {
            holder.qingRightText.setVisibility(View.GONE);
            holder.boxNameRight.setVisibility(View.GONE);
            holder.boxRightImage.setVisibility(View.GONE);
            holder.boxNameRightTag.setVisibility(View.GONE);
        } else {
            holder.qingRightText.setVisibility(View.VISIBLE);
            holder.boxNameRight.setVisibility(View.VISIBLE);
            holder.boxRightImage.setVisibility(View.VISIBLE);
            holder.boxNameRightTag.setVisibility(View.VISIBLE);
            //标签
            holder.boxNameRightTag.setText(goodsTagRight);
            //供奉text
            if (hasPayed[2]) {
                holder.qingRightText.setText(R.string.cbg_gongqing_again);
            } else {
                holder.qingRightText.setText(R.string.cbg_main_gongqing);
            }
            //圣品图片
            MMCImageLoader.getInstance().loadImage(activity,goodsImgUrlRight,holder.boxRightImage,
                    R.drawable.cbg_sp_detail_default);

            // Unlike the left and centre slots, the tag image here is loaded with the default
            // goods picture as its placeholder.
            if (goods_market_tag_right != null && !goods_market_tag_right.equals("")) {
                MMCImageLoader.getInstance().loadImage(activity, goods_market_tag_right
                        , holder.boxNameRightHotTag, R.drawable.cbg_sp_detail_default);
            } else {
                holder.boxNameRightHotTag.setImageDrawable(null);
            }

            //供奉事件监听
            bindClickListener(holder.qingRightText, infoRight, hasPayed[2]);
            //圣品名字
            holder.boxNameRight.setText(goodsNameRight);
            //圣品图片点击监听
            bindClickListener(holder.boxRightImage, infoRight, hasPayed[2]);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before setGoodsRows is called.
        return goodsRows == null ? 0 : goodsRows.size();
    }

    /**
     * Replacing the listener affects even rows already bound, since handlers read this field when
     * a click happens.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ShengPinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is still
        // passed so that the layout params from the XML are applied.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cbg_main_goodsitem_layout, parent, false);
        return new ShengPinViewHolder(v);
    }

    /**
     * Looks up the row's fifteen views once, five per slot, so that binding does not search the
     * view tree again.
     */
    public class ShengPinViewHolder extends RecyclerView.ViewHolder {
        ImageView boxLeftImage;
        ImageView boxCentreImage;
        ImageView boxRightImage;
        TextView boxNameLeft;
        TextView boxNameCenter;
        TextView boxNameRight;
        TextView qingLeftText;
        TextView qingCentreText;
        TextView qingRightText;
        TextView boxNameLeftTag;
        TextView boxNameCenterTag;
        TextView boxNameRightTag;

        ImageView boxNameLeftHotTag;
        ImageView boxNameCenterHotTag;
        ImageView boxNameRightHotTag;

        public ShengPinViewHolder(View itemView) {
            super(itemView);

            // These image ids, and the button ids below, are the ones bindClickListener compares
            // to route a click.
            boxLeftImage = itemView.findViewById(R.id.cbg_item_box_left);
            boxCentreImage = itemView.findViewById(R.id.cbg_item_box_centre);
            boxRightImage = itemView.findViewById(R.id.cbg_item_box_right);

            boxNameLeft = itemView.findViewById(R.id.cbg_item_box_name_left);
            boxNameCenter = itemView.findViewById(R.id.cbg_item_box_name_center);
            boxNameRight = itemView.findViewById(R.id.cbg_item_box_name_right);

            qingLeftText = itemView.findViewById(R.id.cbg_item_qing_left_text);
            qingCentreText = itemView.findViewById(R.id.cbg_item_qing_centre_text);
            qingRightText = itemView.findViewById(R.id.cbg_item_qing_right_text);

            boxNameLeftTag = itemView.findViewById(R.id.cbg_item_box_name_left_tag);
            boxNameCenterTag = itemView.findViewById(R.id.cbg_item_box_name_center_tag);
            boxNameRightTag = itemView.findViewById(R.id.cbg_item_box_name_right_tag);

            boxNameLeftHotTag = itemView.findViewById(R.id.cbg_item_box_name_left_hot_tag);
            boxNameCenterHotTag = itemView.findViewById(R.id.cbg_item_box_name_center_hot_tag);
            boxNameRightHotTag = itemView.findViewById(R.id.cbg_item_box_name_right_hot_tag);
        }
    }

    /**
     * onItemClicked runs for every click on a bound slot, before onQingClicked or onBoxClicked.
     */
    public interface OnItemClickListener {
        void onItemClicked(ShengPinBaseInfo info);

        void onQingClicked(ShengPinBaseInfo goodsBaseInfo);

        void onBoxClicked(ShengPinBaseInfo goodsBaseInfo);
    }
}
