package syronor.hitpoint.tactica;
import jp.co.cymevan.library.HpLib_GSystem;
import jp.co.cymevan.library.HpLib_Graphics;
import jp.co.cymevan.library.HpLib_OpenGLView;

public class GMain
  extends HpLib_OpenGLView
  implements GMainHeader
{
  public HpLib_Graphics g;
  public GBattle gBattle;
  GEvent gEvt;
  public GhelpDataHeader gHelp;
  GMenu gMenu;
  public GPlayer player;
  public HpLib_GSystem gSys;
  public int mainProc;
  public int gameProc;
  public GCharData[] gcharData = new GCharData[this.CHAR_DATA_NUM_MAX];
  public GItem[] itemData;
  /**
   * This is indexed as items 0..299, then equipment at 300 + equipment id.
   */
  public byte[] pHaveItem;
  public byte[] shopItemCount;
  public byte[] pBackHaveItem;
  public int[][] equip;
  public String[] equip_name;
  public String[] storyName;
  public short[] storyFlag;
  public int[] shop_item_id;
  public int[][] shop_item_f;
  public int[][] shop_ev_f;
  public byte menuShopGoodsTab;
  private int town_money;
  public int TROPHY_MAX;
  public int[][] trophy_data;
  public String[] trophy_name;
  public boolean[] trophy_check;
  public boolean debugbt_skill_all;
  public int drumMax;
  public int drumNow;
  private String[][] option_name;
  private String[] option_name_teikoku;
  /**
   * The x position works out to 960 + 2*orgX + 80 - 40 - 20, so it is 1020 when orgX is 0 and
   * moves two pixels for each unit of orgX.
   */
  public boolean isTeikoku;
  public GQuest[] questData;
  public boolean appCrack;
  
  public GSelectList createList(int listId)
  {
    int itemNum = 0;
    int rangeStart = 0;
    int rangeEnd = 0;
    int cursorIndex = -1;
    GSelectList list = new GSelectList(this, this.g);
    int posX;
    int step;
    // layout of the list for each list id
    switch (listId)
    {
    case 14: 
      itemNum = 300;
      list.setInit(itemNum, 1, 3);
      list.setPosition(75, 74);
      list.setSpace(5, 5);
      list.setSize(313, 67);
      list.setRowColumn(3, 2);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 15: 
      itemNum = 300;
      list.setInit(itemNum, 1, 3);
      list.setPosition(75, 74);
      list.setSpace(5, 5);
      list.setSize(314, 69);
      list.setRowColumn(4, 2);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 16: 
      itemNum = 20;
      list.setInit(itemNum, 1, 4);
      list.setPosition(238, 139);
      list.setSpace(5, 5);
      list.setSize(511, 80);
      list.setRowColumn(5, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 17: 
    case 18: 
    case 19: 
      itemNum = 300;
      list.setInit(itemNum, 1, 3);
      list.setPosition(83, 136);
      list.setSpace(0, 0);
      list.setSize(90, 81);
      list.setRowColumn(4, 9);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 20: 
    case 21: 
      itemNum = 200;
      list.setInit(itemNum, 1, 5);
      list.setPosition(610, 129);
      list.setSpace(0, 0);
      list.setSize(312, 66);
      list.setRowColumn(6, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
      itemNum = 900;
      list.setInit(itemNum, 1, 4);
      list.setPosition(610, 129);
      list.setSpace(0, 0);
      list.setSize(312, 66);
      list.setRowColumn(6, 1);
      // All six equip slots share style 23, and only the filtering differs.
      list.setStyle(23);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 29: 
      itemNum = 60;
      list.setInit(itemNum, 1, 4);
      list.setPosition(277, 80);
      list.setSpace(0, 14);
      list.setSize(560, 205);
      list.setRowColumn(2, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 30: 
      itemNum = 20;
      list.setInit(itemNum, 1, 4);
      list.setPosition(30, 43);
      list.setSpace(0, 0);
      list.setSize(702, 88);
      list.setRowColumn(6, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      list.add_up_button_f(true);
      break;
    case 31: 
      itemNum = 40;
      list.setInit(itemNum, 1, 3);
      list.setPosition(84, 95);
      list.setSpace(0, 0);
      list.setSize(313, 67);
      list.setRowColumn(4, 2);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 34: 
    case 35: 
      itemNum = 500;
      list.setInit(itemNum, 1, 3);
      list.setPosition(83, 136);
      list.setSpace(0, 0);
      list.setSize(90, 81);
      list.setRowColumn(4, 9);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 36: 
    case 37: 
      itemNum = 500;
      list.setInit(itemNum, 1, 3);
      list.setPosition(83, 136);
      list.setSpace(0, 0);
      list.setSize(90, 81);
      list.setRowColumn(4, 6);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 38: 
      // The drum list holds one extra value before 0..drumMax and one after it, which is 3 more
      // than the drumMax + 1 values.
      itemNum = this.drumMax + 2 + 1;
      list.setInit(itemNum, 1, 4);
      list.setRowColumn(3, 1);
      list.setStyle(38);
      list.setSize(192, 96);
      list.setPosition(384, 148);
      list.setSpace(32, 32);
      list.setPinchWidth(60);
      list.setDrawStyle(3);
      break;
    case 40: 
      itemNum = this.TROPHY_MAX;
      list.setInit(itemNum, 1, 4);
      list.setPosition(64, 93);
      list.setSize(834, 96);
      list.setSpace(0, 12);
      list.setRowColumn(4, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 41: 
      itemNum = 80;
      list.setInit(itemNum, 1, 3);
      list.setPosition(60, 60 + 15);
      list.setSpace(0, 0);
      list.setSize(750, 69);
      list.setRowColumn(8, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 42: 
      itemNum = 200;
      list.setInit(itemNum, 1, 4);
      list.setPosition(277, 80);
      list.setSpace(0, 14);
      list.setSize(560, 205);
      list.setRowColumn(2, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 43: 
      itemNum = 30;
      posX = 960;
      posX = posX + this.g.orgX * 2;
      step = 0;
      posX = posX + step;
      step = 80;
      posX += step;
      step = 40;
      posX -= step;
      step = 20;
      posX -= step;
      list.setInit(itemNum, 1, 4);
      list.setPosition(posX, 60);
      list.setSpace(0, 0);
      list.setSize(100, 170);
      list.setRowColumn(3, 3);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      list.add_up_button_f(true);
      break;
    case 45: 
      itemNum = 5;
      list.setInit(itemNum, 1, 4);
      list.setPosition(64, 93);
      list.setSize(834, 96);
      list.setSpace(0, 12);
      list.setRowColumn(3, 1);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 46: 
      // The size comes from the goods table, and the entries are filtered by tab when they are
      // filled.
      itemNum = this.gMenu.kakinData.shopGoodsData.length;
      list.setInit(itemNum, 1, 7);
      list.setPosition(180, 150);
      list.setSpace(0, 0);
      list.setSize(128, 90);
      list.setRowColumn(3, 5);
      list.setStyle(listId);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 47: 
      if (isLanguageJapanease()) {
        itemNum = this.gHelp.helpListMain.length;
      } else {
        itemNum = this.gHelp.helpListMain_eng.length;
      }
      list.setInit(itemNum, 1, 3);
      list.setRowColumn(6, 1);
      list.setStyle(listId);
      list.setSize(476, 82);
      list.setPosition(280, 80);
      list.setSpace(8, 8);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 48: 
      if (isLanguageJapanease()) {
        itemNum = this.gHelp.helpListSub[this.gMenu.helpSelListMain].length;
      } else {
        itemNum = this.gHelp.helpListSub_eng[this.gMenu.helpSelListMain].length;
      }
      list.setInit(itemNum, 1, 3);
      list.setRowColumn(6, 1);
      list.setStyle(47);
      list.setSize(476, 82);
      list.setPosition(280, 80);
      list.setSpace(8, 8);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
      break;
    case 49: 
      if (isLanguageJapanease()) {
        // Help text is stored as pairs of strings (a line, then its data), so a 10-string page
        // gives 5 lines plus 1 for the title entry, making 6.
        itemNum = this.gHelp.helpMain[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub].length / 2 + 1;
      } else {
        itemNum = this.gHelp.helpMain_eng[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub].length / 2 + 1;
      }
      list.setInit(itemNum, 1, 3);
      list.setRowColumn(13, 1);
      list.setStyle(0);
      list.setSize(606, 40);
      list.setPosition(100, 100);
      list.setSpace(6, 0);
      list.setPinchWidth(60);
      list.setDrawStyle(0);
    }
    // fill the entries of the list
    switch (listId)
    {
    case 14: 
    {
      int count = 0;
      if (!this.debugbt_skill_all)
      {
        for (int slot = 0; slot < 8; slot++) {
          // The battle skill slots are columns 43 to 50 of the acting unit's row. A value of 0 or
          // less means the slot is empty.
          if (this.gBattle.bt_unit_dat[this.gBattle.turn_buf[0]][(slot + 43)] > 0)
          {
            int skillId = this.gBattle.bt_unit_dat[this.gBattle.turn_buf[0]][(slot + 43)];
            int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
            list.setData(entry, 0, skillId);
            // While bt_sys[87] is non-zero, both the cost and the remainder show as 0.
            if (this.gBattle.bt_sys[87] == 0)
            {
              list.setData(entry, 1, this.gBattle.skillData[skillId].sp);
              // Slot 2 is column 12 of the unit minus the skill's sp. It can be negative.
              list.setData(entry, 2, this.gBattle.bt_unit_dat[this.gBattle.turn_buf[0]][12] - this.gBattle.skillData[skillId].sp);
            }
            else
            {
              list.setData(entry, 1, 0);
              list.setData(entry, 2, 0);
            }
            count++;
          }
        }
        // This pads the list up to 6 entries with "none" rows that carry -1 data.
        if (count < 6) {
          for (int slot = count; slot < 6; slot++)
          {
            int entry = list.entryItem(-1, skill_none_str());
            list.setData(entry, 0, -1);
            list.setData(entry, 1, -1);
            list.setData(entry, 2, -1);
          }
        }
      }
      else
      {
        // In debug mode, every skill with an active type of 0 is listed, and the padding is
        // skipped.
        for (int skillId = 0; skillId < 300; skillId++) {
          if (this.gBattle.skillData[skillId].skill_active_type == 0)
          {
            int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
            list.setData(entry, 0, skillId);
            list.setData(entry, 1, this.gBattle.skillData[skillId].sp);
            list.setData(entry, 2, this.gBattle.bt_unit_dat[this.gBattle.turn_buf[0]][12] - this.gBattle.skillData[skillId].sp);
            
            count++;
          }
        }
      }
      break;
    }
    case 15: 
    {
      int count = 0;
      int index = 0;
      try
      {
        for (index = 0; index < itemNum; index++) {
          // Only item ids below 250 are considered, even though itemNum is 300.
          if ((this.pHaveItem[index] > 0) && (index < 250))
          {
            debug_Log("アイテム名:" + this.itemData[index].name);
            debug_Log("pHaveItem[i]:" + this.pHaveItem[index]);
            debug_Log("itemData[i].type:" + (int) this.itemData[index].type);
            // Only type 1 items are listed, except ids 13 to 18.
            if ((this.itemData[index].type == 1) && ((index < 13) || (index > 18)))
            {
              int entry = list.entryItem(-1, this.itemData[index].name);
              list.setData(entry, 0, index);
              list.setData(entry, 1, this.pHaveItem[index]);
              list.setData(entry, 2, this.itemData[index].icon_id);
              count++;
            }
          }
        }
        // This pads the list up to 8 entries with "none" rows.
        if (count < 8) {
          for (index = count; index < 8; index++)
          {
            int entry = list.entryItem(-1, item_none_str());
            list.setData(entry, 0, -1);
            list.setData(entry, 1, -1);
            
            list.setData(entry, 2, -1);
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_ID_BTL_ITEM[" + index + "] Error:" + e);
      }
      debug_Log("バトルアイテムリストセット　数:" + count);
      break;
    }
    case 16: 
    {
      int index = 0;
      try
      {
        for (index = 0; index < this.gBattle.get_item_count; index++)
        {
          short itemId = this.gBattle.get_item_data[index][0];
          // Ids of 300 and above are equipment, found at id - 300 in equip and equip_name, while
          // pHaveItem uses the raw id.
          if (itemId < 300)
          {
            int entry = list.entryItem(-1, this.itemData[itemId].name);
            list.setData(entry, 0, itemId);
            list.setData(entry, 1, this.gBattle.get_item_data[index][1]);
            list.setData(entry, 2, this.pHaveItem[itemId]);
            list.setData(entry, 3, this.itemData[itemId].icon_id);
          }
          else
          {
            int entry = list.entryItem(-1, this.equip_name[(itemId - 300)]);
            list.setData(entry, 0, itemId);
            list.setData(entry, 1, this.gBattle.get_item_data[index][1]);
            list.setData(entry, 2, this.pHaveItem[itemId]);
            list.setData(entry, 3, this.equip[(itemId - 300)][0]);
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_STYLE_RESULT_ITEM[" + index + "] Error:" + e);
      }
      break;
    }
    case 17: 
    case 18: 
    case 19: 
    {
      // Lists 17 and 19 cover items 0 to 119, and list 18 covers 120 to 239. List 17 leaves out
      // type 2 items, and list 19 shows only type 2.
      if ((listId == 17) || (listId == 19))
      {
        rangeStart = 0;
        rangeEnd = 120;
      }
      else if (listId == 18)
      {
        rangeStart = 120;
        rangeEnd = 240;
      }
      int count = 0;
      int index = rangeStart;
      try
      {
        for (index = rangeStart; index < rangeEnd; index++) {
          if ((this.pHaveItem[index] > 0) && ((listId != 17) || (this.itemData[index].type != 2)) && ((listId != 19) || (this.itemData[index].type == 2)))
          {
            int entry = list.entryItem(-1, this.itemData[index].name);
            list.setData(entry, 0, index);
            list.setData(entry, 1, this.pHaveItem[index]);
            list.setData(entry, 2, this.itemData[index].icon_id);
            count++;
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_ID_MENU_ITEM[" + index + "] Error:" + e);
      }
      debug_Log("メニューアイテムリストセット　数:" + count);
      break;
    }
    case 20: 
    case 21: 
    {
      // set to 1 once the unit's extra skill (slot 126) has been listed
      int extraSkillListed = 0;
      int slot = 0;
      // Each pass fills one of the 6 slots. slot++ is inside the try, so an exception leaves the
      // while loop through the catch's break, and the list stays partly filled.
      while (slot < 6)
      {
        int exData = 0;
        int entryCount = 0;
        try
        {
          if (listId == 20)
          {
            debug_Log("LIST_STYLE_MENU_CHAR_SKILL");
            // When meny_type is 0, the whole list is built from the skill tree in this one pass,
            // and the break below ends the while loop.
            if (this.gMenu.meny_type == 0)
            {
              for (int kind = 0; kind < 2; kind++)
              {
                if (kind == 0) {
                  exData = this.gcharData[this.gMenu.select_unit_get()].skill_tree_active_num;
                } else if (kind == 1) {
                  exData = this.gcharData[this.gMenu.select_unit_get()].skill_tree_passive_num;
                }
                for (int treeSlot = 0; treeSlot < exData; treeSlot++)
                {
                  short treeIndex;
                  if (kind == 0) {
                    treeIndex = this.gcharData[this.gMenu.select_unit_get()].skill_tree_act[treeSlot];
                  } else {
                    treeIndex = this.gcharData[this.gMenu.select_unit_get()].skill_tree_passive[treeSlot];
                  }
                  if (this.gcharData[this.gMenu.select_unit_get()].skill_tree_lv[treeIndex] > 0)
                  {
                    short skillId = this.gcharData[this.gMenu.select_unit_get()].skill_tree_id[treeIndex];
                    int entry;
                    if (skillId > 0)
                    {
                      entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
                      list.setData(entry, 1, this.gBattle.skillData[skillId].icon);
                    }
                    else
                    {
                      entry = list.entryItem(-1, skill_none_str());
                      list.setData(entry, 1, -1);
                    }
                    list.setData(entry, 3, treeIndex);
                    list.setData(entry, 0, skillId);
                    entryCount++;
                  }
                }
                if (kind == 0) {
                  for (int addIndex = 0; addIndex < this.gcharData[this.gMenu.select_unit_get()].active_skill_count; addIndex++)
                  {
                    int skillId = this.gcharData[this.gMenu.select_unit_get()].active_skill_add[addIndex][0];
                    int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
                    list.setData(entry, 0, skillId);
                    list.setData(entry, 1, this.gBattle.skillData[skillId].icon);
                  }
                } else {
                  for (int addIndex = 0; addIndex < this.gcharData[this.gMenu.select_unit_get()].passive_skill_count; addIndex++)
                  {
                    int skillId = this.gcharData[this.gMenu.select_unit_get()].passive_skill_add[addIndex][0];
                    int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
                    list.setData(entry, 0, skillId);
                    list.setData(entry, 1, this.gBattle.skillData[skillId].icon);
                  }
                }
              }
              // entryCount counts only tree skills, not the added ones, so the padding can leave
              // the list with more or fewer than 6 entries.
              for (int rest = entryCount; rest < 6; rest++)
              {
                int entry = list.entryItem(-1, skill_none_str());
                list.setData(entry, 1, -1);
                list.setData(entry, 0, -1);
              }
              break;
            }
            int unitKind = this.gBattle.bt_unit_dat[this.gMenu.select_unit_get()][0];
            // This takes the skill-tree path only for a unit whose column 0 is below 15 and not 2,
            // and whose column 1 is 0. Every other unit falls through to its battle skill slots,
            // columns 43 and up.
            if ((unitKind < 15) && (unitKind != 2) && (this.gBattle.bt_unit_dat[this.gMenu.select_unit_get()][1] == 0))
            {
              for (int kind = 0; kind < 2; kind++)
              {
                if (kind == 0) {
                  exData = this.gcharData[this.gMenu.select_unit_get()].skill_tree_active_num;
                } else if (kind == 1) {
                  exData = this.gcharData[this.gMenu.select_unit_get()].skill_tree_passive_num;
                }
                for (int treeSlot = 0; treeSlot < exData; treeSlot++)
                {
                  short treeIndex;
                  if (kind == 0) {
                    treeIndex = this.gcharData[this.gMenu.select_unit_get()].skill_tree_act[treeSlot];
                  } else {
                    treeIndex = this.gcharData[this.gMenu.select_unit_get()].skill_tree_passive[treeSlot];
                  }
                  if (this.gcharData[this.gMenu.select_unit_get()].skill_tree_lv[treeIndex] > 0)
                  {
                    short skillId = this.gcharData[this.gMenu.select_unit_get()].skill_tree_id[treeIndex];
                    int entry;
                    if (skillId > 0)
                    {
                      entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
                      list.setData(entry, 1, this.gBattle.skillData[skillId].icon);
                    }
                    else
                    {
                      entry = list.entryItem(-1, skill_none_str());
                      list.setData(entry, 1, -1);
                    }
                    list.setData(entry, 3, treeIndex);
                    list.setData(entry, 0, skillId);
                    entryCount++;
                  }
                }
                if (kind == 0) {
                  for (int addIndex = 0; addIndex < this.gcharData[this.gMenu.select_unit_get()].active_skill_count; addIndex++)
                  {
                    int skillId = this.gcharData[this.gMenu.select_unit_get()].active_skill_add[addIndex][0];
                    int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
                    list.setData(entry, 0, skillId);
                    list.setData(entry, 1, this.gBattle.skillData[skillId].icon);
                  }
                } else {
                  for (int addIndex = 0; addIndex < this.gcharData[this.gMenu.select_unit_get()].passive_skill_count; addIndex++)
                  {
                    int skillId = this.gcharData[this.gMenu.select_unit_get()].passive_skill_add[addIndex][0];
                    int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
                    list.setData(entry, 0, skillId);
                    list.setData(entry, 1, this.gBattle.skillData[skillId].icon);
                  }
                }
              }
              for (int rest = entryCount; rest < 6; rest++)
              {
                int entry = list.entryItem(-1, skill_none_str());
                list.setData(entry, 1, -1);
                list.setData(entry, 0, -1);
              }
              break;
            }
            exData = this.gBattle.bt_unit_dat[this.gMenu.select_unit_get()][(slot + 43)];
            if (exData > 0)
            {
              int entry = list.entryItem(-1, this.gBattle.skillData[exData].name);
              
              list.setData(entry, 0, exData);
              list.setData(entry, 1, this.gBattle.skillData[exData].icon);
            }
            else if ((extraSkillListed == 0) && (this.gBattle.bt_unit_dat[this.gMenu.select_unit_get()][126] > 0))
            {
              exData = this.gBattle.bt_unit_dat[this.gMenu.select_unit_get()][126];
              
              int entry = list.entryItem(-1, this.gBattle.skillData[exData].name);
              
              list.setData(entry, 0, exData);
              list.setData(entry, 1, this.gBattle.skillData[exData].icon);
              extraSkillListed = 1;
            }
            else
            {
              exData = 0;
              int entry = list.entryItem(-1, skill_none_str());
              list.setData(entry, 0, 0);
              list.setData(entry, 1, -1);
            }
          }
          else
          {
            exData = this.gcharData[this.gMenu.select_unit_get()].equip_set[slot];
            int entry;
            if (exData >= 0)
            {
              entry = list.entryItem(-1, this.equip_name[exData]);
              list.setData(entry, 1, this.equip[exData][0]);
            }
            else
            {
              entry = list.entryItem(-1, equip_none_str());
              list.setData(entry, 1, -1);
            }
            list.setData(entry, 0, exData);
            // Slot 2 is the entry's slot 2 flag, set from the other slot in the 2/3 pair: it is 1
            // when the gear there is kind 1. When equip_type is not 0, slot 3 is always flagged.
            if ((this.gcharData[this.gMenu.select_unit_get()].equip_type == 0) && ((slot == 2) || (slot == 3)))
            {
              if ((this.gcharData[this.gMenu.select_unit_get()].equip_set[3] >= 0) && (slot == 2))
              {
                int otherEquip = this.gcharData[this.gMenu.select_unit_get()].equip_set[3];
                if (this.equip[otherEquip][8] == 1) {
                  list.setData(entry, 2, 1);
                } else {
                  list.setData(entry, 2, 0);
                }
              }
              else if ((this.gcharData[this.gMenu.select_unit_get()].equip_set[2] >= 0) && (slot == 3))
              {
                int otherEquip = this.gcharData[this.gMenu.select_unit_get()].equip_set[2];
                if (this.equip[otherEquip][8] == 1) {
                  list.setData(entry, 2, 1);
                } else {
                  list.setData(entry, 2, 0);
                }
              }
            }
            else if ((this.gcharData[this.gMenu.select_unit_get()].equip_type != 0) && (slot == 3)) {
              list.setData(entry, 2, 1);
            } else {
              list.setData(entry, 2, 0);
            }
            // For unit 14, slots 0 to 3 are always flagged, and every slot but 2 has its icon
            // cleared.
            if ((this.gMenu.select_unit_get() == 14) && (slot < 4))
            {
              list.setData(entry, 2, 1);
              if (slot != 2) {
                list.setData(entry, 1, -1);
              }
            }
          }
          slot++;
        }
        catch (Exception e)
        {
          debug_Log("LIST_STYLE_MENU_CHAR_SKILL[" + slot + "] Error:" + e);
          debug_Log("gMenu.select_unit_get():" + this.gMenu.select_unit_get());
          debug_Log("ex_data:" + exData);
          
          break;
        }
      }
      break;
    }
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    {
      int start = 600;
      if ((listId == 25) || (listId == 26)) {
        start = 0;
      }
      // 1 when a "remove" entry heads the list
      int offset = 0;
      if ((listId != 25) && (listId != 26))
      {
        int entry = list.entryItem(-1, Strings.get(77));
        list.setData(entry, 0, -1);
        list.setData(entry, 1, -1);
        list.setData(entry, 2, -1);
        list.setData(entry, 3, -1);
        offset = 1;
      }
      else if ((this.gcharData[this.gMenu.select_unit_get()].equip_set[(listId - 23)] < 0) || (this.gcharData[this.gMenu.select_unit_get()].equip_set[(listId - 23)] >= 600))
      {
        int entry = list.entryItem(-1, Strings.get(77));
        list.setData(entry, 0, -1);
        list.setData(entry, 1, -1);
        list.setData(entry, 2, -1);
        list.setData(entry, 3, -1);
        offset = 1;
      }
      int count = 0;
      int equipId = start;
      try
      {
        // Equipment id e is owned when pHaveItem[e + 300] > 0. Lists 25 and 26 scan from 0, and
        // the others scan from 600.
        for (equipId = start; equipId < 1025; equipId++) {
          // The kind in column 8 must match the slot: 23 needs 7, 24 needs 8, and 27 or 28 need 9.
          // For these slots, column 9 must be 3, or match protective_type; a value of 4 accepts
          // any protective_type except 2. Slots 25 and 26 need a kind below 7 that fits
          // equip_type. For equip_type 0, the pair in slots 2 and 3 limits what can go in the
          // other slot.
          if ((this.pHaveItem[(equipId + 300)] > 0) && (this.equip[equipId][8] >= 0) && ((listId != 23) || (this.equip[equipId][8] == 7))
              && ((listId != 24) || (this.equip[equipId][8] == 8)) && ((listId != 27) || (this.equip[equipId][8] == 9))
              && ((listId != 28) || (this.equip[equipId][8] == 9)) && ((listId != 23) && (listId != 24) && (listId != 27) && (listId != 28)
              || (this.equip[equipId][9] == 3) || ((this.equip[equipId][9] == 4)
              ? this.gcharData[this.gMenu.select_unit_get()].protective_type != 2
              : this.gcharData[this.gMenu.select_unit_get()].protective_type == this.equip[equipId][9])) && ((listId != 25)
              && (listId != 26) || (this.equip[equipId][8] < 7) && ((this.gcharData[this.gMenu.select_unit_get()].equip_type == 0)
              ? ((this.equip[equipId][8] == 0) || (this.equip[equipId][8] == 1) || (this.equip[equipId][8] == 6)) && ((listId == 25)
              ? (this.equip[equipId][8] != 6) && ((this.gcharData[this.gMenu.select_unit_get()].equip_set[3] < 0)
              || ((this.equip[this.gcharData[this.gMenu.select_unit_get()].equip_set[3]][8] == 0)
              ? this.equip[equipId][8] != 0 : this.equip[equipId][8] != 6))
              : (this.gcharData[this.gMenu.select_unit_get()].equip_set[2] < 0) || (this.equip[equipId][8] != 1)
              && ((this.equip[this.gcharData[this.gMenu.select_unit_get()].equip_set[2]][8] == 0)
              ? this.equip[equipId][8] != 0 : this.equip[equipId][8] != 6))
              : ((this.gcharData[this.gMenu.select_unit_get()].equip_type != 1) || (this.equip[equipId][8] == 2))
              && ((this.gcharData[this.gMenu.select_unit_get()].equip_type != 2) || (this.equip[equipId][8] == 3))
              && ((this.gcharData[this.gMenu.select_unit_get()].equip_type != 3) || (this.equip[equipId][8] == 4))
              && ((this.gcharData[this.gMenu.select_unit_get()].equip_type != 4) || (this.equip[equipId][8] == 5)))))
          {
            int equipped = 0;
            // The equip_set index is listId - 23, which gives slots 0 to 5. The equipped entry is
            // flagged, and the cursor is placed on it.
            if (equipId == this.gcharData[this.gMenu.select_unit_get()].equip_set[(listId - 23)])
            {
              equipped = 1;
              cursorIndex = count;
            }
            int entry = list.entryItem(-1, this.equip_name[equipId]);
            list.setData(entry, 0, equipId);
            list.setData(entry, 1, this.pHaveItem[(equipId + 300)]);
            
            list.setData(entry, 2, equipped);
            list.setData(entry, 3, this.equip[equipId][0]);
            count++;
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_STYLE_EQUIP_SET_HEAD[" + equipId + "] Error:" + e);
      }
      if (cursorIndex >= 0) {
        // The offset skips the "remove" entry when one was added in front.
        list.setCursorPos_Top(cursorIndex + offset);
      }
      debug_Log("バトルアイテムリストセット　数:" + count);
      break;
    }
    case 29: 
    {
      int count = 0;
      for (int storyIndex = 0; storyIndex < 50; storyIndex++)
      {
        debug_Log("すとーりー:" + this.storyFlag[storyIndex]);
        // A story is listed only when its flag is positive and set.
        if ((this.gEvt.checkFlag(this.storyFlag[storyIndex])) && (this.storyFlag[storyIndex] > 0))
        {
          int entry = list.entryItem(-1, this.storyName[storyIndex]);
          list.setData(entry, 0, storyIndex);
          
          count++;
        }
      }
      // The cursor is placed at index count, which is the position just after the last listed
      // story.
      list.setCursorPos(count);
      break;
    }
    case 30: 
    {
      int hideCount = 0;
      if (!this.isTeikoku)
      {
        // A later rule replaces an earlier one, not adds to it: mainProc 7 or 8 hides the last 2
        // options, and the other conditions hide the last 1.
        if ((this.appCrack) || (this.gameProc == 7) || (this.isTeikoku)) {
          hideCount = 1;
        }
        if ((this.mainProc == 8) || (this.mainProc == 7)) {
          hideCount = 2;
        }
        for (int optionIndex = 0; optionIndex < this.option_name[getLanguage()].length - hideCount; optionIndex++)
        {
          int entry = list.entryItem(-1, this.option_name[getLanguage()][optionIndex]);
          list.setData(entry, 0, optionIndex);
        }
      }
      else
      {
        if ((this.appCrack) || (this.gameProc == 7) || (this.isTeikoku)) {
          hideCount = 1;
        }
        if ((this.mainProc == 8) || (this.mainProc == 7)) {
          hideCount = 2;
        }
        for (int optionIndex = 0; optionIndex < this.option_name_teikoku.length - hideCount; optionIndex++)
        {
          int entry = list.entryItem(-1, this.option_name_teikoku[optionIndex]);
          list.setData(entry, 0, optionIndex);
        }
      }
      break;
    }
    case 31: 
    {
      skill_tree_check(this.gMenu.select_unit_get());
      int skill_tree_num = this.gcharData[this.gMenu.select_unit_get()].skill_tree_num;
      for (int treeIndex = 0; treeIndex < skill_tree_num; treeIndex++)
      {
        short skillId = this.gcharData[this.gMenu.select_unit_get()].skill_tree_id[treeIndex];
        boolean alreadySet = false;
        // Only entered tree skills are offered, and any skill already in the 6 skill_set slots is
        // skipped.
        if (this.gcharData[this.gMenu.select_unit_get()].skill_tree_entry[treeIndex] != 0)
        {
          for (int setIndex = 0; setIndex < 6; setIndex++) {
            if (skillId == this.gcharData[this.gMenu.select_unit_get()].skill_set[setIndex]) {
              alreadySet = true;
            }
          }
          if (!alreadySet)
          {
            int entry = list.entryItem(-1, this.gBattle.skillData[skillId].name);
            list.setData(entry, 0, skillId);
            list.setData(entry, 1, this.gBattle.skillData[skillId].sp);
            list.setData(entry, 2, treeIndex);
            list.setData(entry, 3, this.gBattle.skillData[skillId].icon);
          }
        }
      }
      break;
    }
    case 34: 
    case 36: 
    {
      // Opening a shop resets town_money and all 1400 per-item counters.
      this.town_money = 0;
      for (int index = 0; index < 1400; index++) {
        this.shopItemCount[index] = 0;
      }
      int count = 0;
      int shopIndex = 0;
      try
      {
        for (shopIndex = 0; shopIndex < 300; shopIndex++) {
          // On maps 1, 4, 6, 7 and 8, the item needs a positive flag in that map's column of
          // shop_item_f. On all other maps, every item passes.
          if (((this.player.onMap != 1) || (this.shop_item_f[shopIndex][0] > 0)) && ((this.player.onMap != 4) || (this.shop_item_f[shopIndex][1] > 0)) && ((this.player.onMap != 6) || (this.shop_item_f[shopIndex][2] > 0)) && ((this.player.onMap != 7) || (this.shop_item_f[shopIndex][3] > 0)) && ((this.player.onMap != 8) || (this.shop_item_f[shopIndex][4] > 0)))
          {
            boolean available = true;
            // The event flag list ends at the first negative value. Each positive flag must be
            // set, and 0 entries are ignored.
            for (int flagIndex = 0; this.shop_ev_f[shopIndex][flagIndex] >= 0; flagIndex++) {
              if ((!this.gEvt.checkFlag(this.shop_ev_f[shopIndex][flagIndex])) && (this.shop_ev_f[shopIndex][flagIndex] > 0)) {
                available = false;
              }
            }
            if (available)
            {
              int itemId = this.shop_item_id[shopIndex];
              // Shop 34 sells only item ids below 300, and shop 36 sells only ids of 300 and
              // above. Slot 0 holds the equipment id without the 300 offset.
              if ((itemId >= 0) && ((listId != 34) || (itemId < 300)) && ((listId != 36) || (itemId >= 300)))
              {
                if (itemId < 300)
                {
                  debug_Log("名前名:" + this.itemData[itemId].name);
                  int entry = list.entryItem(-1, this.itemData[itemId].name);
                  list.setData(entry, 0, itemId);
                  list.setData(entry, 1, this.pHaveItem[itemId]);
                  list.setData(entry, 2, this.itemData[itemId].icon_id);
                }
                else
                {
                  debug_Log("id:" + itemId);
                  debug_Log("名前名:" + this.equip_name[(itemId - 300)]);
                  int entry = list.entryItem(-1, this.equip_name[(itemId - 300)]);
                  list.setData(entry, 0, itemId - 300);
                  list.setData(entry, 1, this.pHaveItem[itemId]);
                  list.setData(entry, 2, this.equip[(itemId - 300)][0]);
                }
                count++;
              }
            }
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_ID_MENU_ITEM[" + shopIndex + "] Error:" + e);
      }
      debug_Log("メニューアイテムリストセット　数:" + count);
      break;
    }
    case 35: 
    case 37: 
    {
      this.town_money = 0;
      for (int index = 0; index < 1400; index++) {
        this.shopItemCount[index] = 0;
      }
      if (listId == 35)
      {
        rangeStart = 0;
        rangeEnd = 120;
      }
      if (listId == 37)
      {
        // Selling equipment scans pHaveItem from 300 to 1399, which is equipment 0 to 1099. Slot 0
        // gets index - 300.
        rangeStart = 300;
        rangeEnd = 1400;
      }
      int count = 0;
      int index = rangeStart;
      try
      {
        for (index = rangeStart; index < rangeEnd; index++) {
          if (this.pHaveItem[index] > 0) {
            if (index < 300)
            {
              // An item can be sold only if it is not type 2 and has a positive money value.
              // Equipment needs a positive column 1.
              if ((this.itemData[index].type != 2) && (this.itemData[index].money > 0))
              {
                int entry = list.entryItem(-1, this.itemData[index].name);
                list.setData(entry, 0, index);
                list.setData(entry, 1, this.pHaveItem[index]);
                list.setData(entry, 2, this.itemData[index].icon_id);
                count++;
              }
            }
            else if (this.equip[(index - 300)][1] > 0)
            {
              int entry = list.entryItem(-1, this.equip_name[(index - 300)]);
              list.setData(entry, 0, index - 300);
              list.setData(entry, 1, this.pHaveItem[index]);
              list.setData(entry, 2, this.equip[(index - 300)][0]);
              count++;
            }
          }
        }
      }
      catch (Exception e)
      {
        if (listId == 35) {
          debug_Log("LIST_STYLE_SHOP_ITEM_SELL[" + index + "] Error:" + e);
        } else {
          debug_Log("LIST_STYLE_SHOP_EQUIP_SELL[" + index + "] Error:" + e);
        }
      }
      break;
    }
    case 38: 
    {
      // The leading entry repeats drumMax and the trailing one repeats 0, so the ends wrap around.
      // The entry at index v + 1 holds value v.
      int firstEntry = list.entryItem(-1, "");
      list.setData(firstEntry, 0, this.drumMax);
      list.setData(firstEntry, 1, this.drumMax);
      for (int value = 0; value <= this.drumMax; value++)
      {
        int entry = list.entryItem(-1, "");
        list.setData(entry, 0, value);
        list.setData(entry, 1, this.drumMax);
      }
      int lastEntry = list.entryItem(-1, "");
      list.setData(lastEntry, 0, 0);
      list.setData(lastEntry, 1, this.drumMax);
      
      list.startProc();
      // The cursor is set to drumNow + 2, while the entry for value drumNow sits at index drumNow
      // + 1.
      list.setCursorPos2(this.drumNow + 2);
      // This runs one proc step right away, before the list is returned.
      list.proc(this.gSys);
      break;
    }
    case 40: 
    {
      trophy_check_f();
      int trophyIndex = 0;
      try
      {
        for (trophyIndex = 0; trophyIndex < this.TROPHY_MAX; trophyIndex++) {
          // Only trophies whose flag in column 4 is 400 or above are listed. Slot 1 is 2 when the
          // flag is set, 1 when trophy_check is true, and 0 otherwise, in which case the name
          // shows as "? ? ?".
          if (this.trophy_data[trophyIndex][4] >= 400) {
            if ((this.gEvt.checkFlag(this.trophy_data[trophyIndex][4])) || (this.trophy_check[trophyIndex]))
            {
              int entry = list.entryItem(-1, this.trophy_name[trophyIndex]);
              list.setData(entry, 0, trophyIndex);
              if (this.gEvt.checkFlag(this.trophy_data[trophyIndex][4])) {
                list.setData(entry, 1, 2);
              } else {
                list.setData(entry, 1, 1);
              }
              list.setData(entry, 2, trophy_num_ret(trophyIndex, 0));
              list.setData(entry, 3, trophy_num_ret(trophyIndex, 1));
            }
            else
            {
              int entry = list.entryItem(-1, "  ? ? ?  ");
              list.setData(entry, 0, trophyIndex);
              list.setData(entry, 1, 0);
              
              list.setData(entry, 2, trophy_num_ret(trophyIndex, 0));
              list.setData(entry, 3, trophy_num_ret(trophyIndex, 1));
            }
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_STYLE_TROPHY[" + trophyIndex + "] Error:" + e);
      }
      break;
    }
    case 41: 
    {
      int questIndex = 0;
      try
      {
        for (questIndex = 0; questIndex < 45; questIndex++)
        {
          int state = -1;
          // The later flag wins, so the order is start (0), then receive (1), success (2) and end
          // (3); end counts only when it is positive. Quests with no flag set are skipped.
          if (this.gEvt.checkFlag(this.questData[questIndex].start_f)) {
            state = 0;
          }
          if (this.gEvt.checkFlag(this.questData[questIndex].receive_f)) {
            state = 1;
          }
          if (this.gEvt.checkFlag(this.questData[questIndex].success_f)) {
            state = 2;
          }
          if ((this.gEvt.checkFlag(this.questData[questIndex].end_f)) && (this.questData[questIndex].end_f > 0)) {
            state = 3;
          }
          if (state >= 0)
          {
            // The state is read again after quest_clear_check, so the list shows the flags as they
            // are after that call.
            this.questData[questIndex].quest_clear_check(this);
            if (this.gEvt.checkFlag(this.questData[questIndex].start_f)) {
              state = 0;
            }
            if (this.gEvt.checkFlag(this.questData[questIndex].receive_f)) {
              state = 1;
            }
            if (this.gEvt.checkFlag(this.questData[questIndex].success_f)) {
              state = 2;
            }
            if ((this.gEvt.checkFlag(this.questData[questIndex].end_f)) && (this.questData[questIndex].end_f > 0)) {
              state = 3;
            }
            // Ended quests are left out. A started quest whose flag qID + 2299 is set shows as
            // state 4.
            if ((!this.gEvt.checkFlag(this.questData[questIndex].end_f)) || (this.questData[questIndex].end_f <= 0))
            {
              int entry = list.entryItem(-1, this.questData[questIndex].name);
              list.setData(entry, 0, questIndex);
              if ((this.gEvt.checkFlag(this.questData[questIndex].qID + 2300 - 1)) && (state == 0)) {
                state = 4;
              }
              list.setData(entry, 1, state);
            }
          }
        }
      }
      catch (Exception e)
      {
        debug_Log("LIST_STYLE_SHOP_QUEST[" + questIndex + "] Error:" + e);
      }
      break;
    }
    case 42: 
    {
      int count = 0;
      for (int questIndex = 0; questIndex < 45; questIndex++)
      {
        int state = -1;
        if (this.gEvt.checkFlag(this.questData[questIndex].receive_f)) {
          state = 1;
        }
        if (this.gEvt.checkFlag(this.questData[questIndex].success_f)) {
          state = 2;
        }
        if ((this.gEvt.checkFlag(this.questData[questIndex].end_f)) && (this.questData[questIndex].end_f > 0)) {
          state = 3;
        }
        // Unlike list 41, this list includes ended quests and does not use start_f.
        if (state >= 0)
        {
          this.questData[questIndex].quest_clear_check(this);
          if (this.gEvt.checkFlag(this.questData[questIndex].receive_f)) {
            state = 1;
          }
          if (this.gEvt.checkFlag(this.questData[questIndex].success_f)) {
            state = 2;
          }
          if ((this.gEvt.checkFlag(this.questData[questIndex].end_f)) && (this.questData[questIndex].end_f > 0)) {
            state = 3;
          }
          int entry = list.entryItem(-1, this.questData[questIndex].name);
          list.setData(entry, 0, questIndex);
          list.setData(entry, 1, state);
          count++;
        }
      }
      break;
    }
    case 43: 
      for (int memberIndex = 0; memberIndex < this.gBattle.bt_sys[57]; memberIndex++)
      {
        int entry = list.entryItem(-1, "");
        list.setData(entry, 0, this.gBattle.bt_select_member[memberIndex]);
      }
      break;
    case 45: 
      for (int index = 0; index < 3; index++) {
        list.entryItem(-1, "AAAAA");
      }
      break;
    case 46: 
      for (int goodsIndex = 0; goodsIndex < itemNum; goodsIndex++) {
        // Negative ids are skipped, and so is any goods entry whose column for the current tab
        // (tab + 2) is 0.
        if ((this.gMenu.kakinData.shopGoodsData[goodsIndex][0] >= 0) && (this.gMenu.kakinData.shopGoodsData[goodsIndex][(this.menuShopGoodsTab + 2)] != 0))
        {
          // Goods ids encode their kind. Ids below 2000 are items at id - 1000, and others are
          // equipment at id - 2000. Slot 5 converts the id to the combined pHaveItem index, where
          // equipment starts at 300; for example, 2005 becomes equipment 5 and index 305.
          int goodsId = this.gMenu.kakinData.shopGoodsData[goodsIndex][0];
          int entry = list.entryItem(-1, "なし");
          list.setData(entry, 0, goodsId);
          // The owned count comes from pBackHaveItem by goods row, not from pHaveItem.
          list.setData(entry, 1, this.pBackHaveItem[goodsIndex]);
          if (goodsId < 2000)
          {
            list.setData(entry, 2, this.itemData[(goodsId - 1000)].icon_id);
            list.setData(entry, 5, goodsId - 1000);
          }
          else
          {
            list.setData(entry, 2, this.equip[(goodsId - 2000)][0]);
            list.setData(entry, 5, goodsId - 2000 + 300);
          }
          list.setData(entry, 3, goodsIndex);
          list.setData(entry, 4, this.gMenu.kakinData.shopGoodsData[goodsIndex][1]);
        }
      }
      list.keySelect = true;
      list.startProc();
      break;
    case 47: 
      list.setCursorPos(0);
      for (int helpIndex = 0; helpIndex < itemNum; helpIndex++) {
        if (isLanguageJapanease()) {
          list.entryItem(-1, this.gHelp.helpListMain[helpIndex]);
        } else {
          list.entryItem(-1, this.gHelp.helpListMain_eng[helpIndex]);
        }
      }
      list.startProc();
      break;
    case 48: 
      list.setCursorPos(0);
      for (int helpIndex = 0; helpIndex < itemNum; helpIndex++) {
        if (isLanguageJapanease()) {
          list.entryItem(-1, this.gHelp.helpListSub[this.gMenu.helpSelListMain][helpIndex]);
        } else {
          list.entryItem(-1, this.gHelp.helpListSub_eng[this.gMenu.helpSelListMain][helpIndex]);
        }
      }
      list.startProc();
      break;
    case 49: 
      list.setCursorPos(0);
      if (isLanguageJapanease()) {
        // The first entry is the sub-topic title. That is why the page loop runs itemNum - 1
        // times.
        list.entryItem(-1, this.gHelp.helpListSub[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub]);
      } else {
        list.entryItem(-1, this.gHelp.helpListSub_eng[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub]);
      }
      // help text comes in pairs: the line, then its packed data (or "")
      for (int lineIndex = 0; lineIndex < itemNum - 1; lineIndex++)
      {
        String[][][] helpMain = this.gHelp.helpMain;
        if (!isLanguageJapanease()) {
          helpMain = this.gHelp.helpMain_eng;
        }
        int entry = list.entryItem(-1, helpMain[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub][(lineIndex * 2 + 0)]);
        // An empty data string marks a plain text line, and slot 0 is set to -1 so no packed
        // values are read for it.
        if (helpMain[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub][(lineIndex * 2 + 1)].equals("")) {
          list.setData(entry, 0, -1);
        } else {
          // The data string packs three numbers as AAABBBCCC. For example, 12034056 gives 12 in
          // slot 0, 34 in slot 1 and 56 in slot 2. A non-numeric string makes parseInt throw here,
          // and nothing in this case catches it.
          int parseInt = Integer.parseInt(helpMain[this.gMenu.helpSelListMain][this.gMenu.helpSelListSub][(lineIndex * 2 + 1)]);
          list.setData(entry, 0, parseInt / 1000000);
          list.setData(entry, 1, parseInt / 1000 % 1000);
          list.setData(entry, 2, parseInt % 1000);
        }
      }
      list.startProc();
      break;
    }
    // This runs for every list, so cases that already called startProc call it a second time here.
    list.keySelect = true;
    list.startProc();
    return list;
  }
}
