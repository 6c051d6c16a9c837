/*
 * Lets Android data binding turn an inflated view of one of eight chat-room layouts into its
 * binding class, and translate between layout tags, layout ids and variable names. A layout
 * resource id is first mapped to a small local id. The view's root tag is then checked against
 * that layout's expected tag before the matching binding is built, and unknown layouts give null
 * or 0. The two inner classes hold the reverse tables, each built once on first use.
 */
package com.velviria.chatroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.chatroom.databinding.ChatRoomTeacherAnswerListBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomTeacherEvaluateListBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomTeacherServerListBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBindingImpl;
import com.velviria.chatroom.databinding.ChatRoomTeacherServerManagerItemBindingImpl;

import java.util.HashMap;

/**
 * This module's data-binding layouts that are in the app's resources.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 8, so the 0 that SparseIntArray returns for an unknown resource id can
   * mean the layout is not one of these.
   */
  private static final int LAYOUT_CHATROOMTEACHERANSWERLIST = 1;

  private static final int LAYOUT_CHATROOMTEACHEREVALUATELIST = 2;

  private static final int LAYOUT_CHATROOMTEACHERSERVERLIST = 3;

  private static final int LAYOUT_CHATROOMTEACHERSERVERLISTITEM = 4;

  private static final int LAYOUT_CHATROOMTEACHERSERVERMANAGERITEM = 5;

  private static final int LAYOUT_CHATROOMACTIVITYREWARDYUANBAO = 6;

  private static final int LAYOUT_CHATROOMREWARDYUANBAOITEM = 7;

  private static final int LAYOUT_CHATROOMACTIVITYSERINTROITEM = 8;

  /**
   * Filled once in the static block below, with each layout resource paired with its own local id
   * for the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_teacher_answer_list, LAYOUT_CHATROOMTEACHERANSWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_teacher_evaluate_list, LAYOUT_CHATROOMTEACHEREVALUATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_teacher_server_list, LAYOUT_CHATROOMTEACHERSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_teacher_server_list_item, LAYOUT_CHATROOMTEACHERSERVERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_teacher_server_manager_item, LAYOUT_CHATROOMTEACHERSERVERMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_activity_reward_yuanbao, LAYOUT_CHATROOMACTIVITYREWARDYUANBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_reward_yuanbao_item, LAYOUT_CHATROOMREWARDYUANBAOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_activity_ser_intro_item, LAYOUT_CHATROOMACTIVITYSERINTROITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout outside the eight gets 0 here and skips straight to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view with no tag cannot be checked against its layout, so it is rejected with an
      // exception rather than answered with null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATROOMTEACHERANSWERLIST: {
          // The tag must equal "layout/<name>_0" for the same layout. A view inflated from another
          // layout but passed with this id throws instead of getting a wrong binding.
          if ("layout/chat_room_teacher_answer_list_0".equals(tag)) {
            return new ChatRoomTeacherAnswerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_teacher_answer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMTEACHEREVALUATELIST: {
          if ("layout/chat_room_teacher_evaluate_list_0".equals(tag)) {
            return new ChatRoomTeacherEvaluateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_teacher_evaluate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMTEACHERSERVERLIST: {
          if ("layout/chat_room_teacher_server_list_0".equals(tag)) {
            return new ChatRoomTeacherServerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_teacher_server_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMTEACHERSERVERLISTITEM: {
          if ("layout/chat_room_teacher_server_list_item_0".equals(tag)) {
            return new ChatRoomTeacherServerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_teacher_server_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMTEACHERSERVERMANAGERITEM: {
          if ("layout/chat_room_teacher_server_manager_item_0".equals(tag)) {
            return new ChatRoomTeacherServerManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_teacher_server_manager_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMACTIVITYREWARDYUANBAO: {
          if ("layout/chat_room_activity_reward_yuanbao_0".equals(tag)) {
            return new com.velviria.chatroom.databinding.ChatRoomActivityRewardYuanbaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_activity_reward_yuanbao is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMREWARDYUANBAOITEM: {
          if ("layout/chat_room_reward_yuanbao_item_0".equals(tag)) {
            return new com.velviria.chatroom.databinding.ChatRoomRewardYuanbaoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_reward_yuanbao_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMACTIVITYSERINTROITEM: {
          if ("layout/chat_room_activity_ser_intro_item_0".equals(tag)) {
            return new com.velviria.chatroom.databinding.ChatRoomActivitySerIntroItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_activity_ser_intro_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No roots means nothing to bind, so null comes back without reading any tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and a missing tag throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned for every layout, known or not, once the tag check passes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    // The reverse of the tags checked in getDataBinder: "layout/chat_room_reward_yuanbao_item_0"
    // gives R.layout.chat_room_reward_yuanbao_item, and any other text gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no name, such as 1, which no BR field uses.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Keys are the six BR ids 0, 3, 10, 22, 23 and 24, each mapped to its field name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.itemDecoration, "itemDecoration");
      sKeys.put(BR.items, "items");
      sKeys.put(BR.serviceResult, "serviceResult");
      sKeys.put(BR.vm, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tags, each with the "_0" suffix that getDataBinder checks, mapped back to
     * the layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/chat_room_teacher_answer_list_0", R.layout.chat_room_teacher_answer_list);
      sKeys.put("layout/chat_room_teacher_evaluate_list_0", R.layout.chat_room_teacher_evaluate_list);
      sKeys.put("layout/chat_room_teacher_server_list_0", R.layout.chat_room_teacher_server_list);
      sKeys.put("layout/chat_room_teacher_server_list_item_0", R.layout.chat_room_teacher_server_list_item);
      sKeys.put("layout/chat_room_teacher_server_manager_item_0", R.layout.chat_room_teacher_server_manager_item);
      sKeys.put("layout/chat_room_activity_reward_yuanbao_0", R.layout.chat_room_activity_reward_yuanbao);
      sKeys.put("layout/chat_room_reward_yuanbao_item_0", R.layout.chat_room_reward_yuanbao_item);
      sKeys.put("layout/chat_room_activity_ser_intro_item_0", R.layout.chat_room_activity_ser_intro_item);
    }
  }
}
