/*
 * Holds a flat table of named numeric ids as interface constants, with no methods and no state.
 * Form_ names carry short ids from 0 to 89, plus three int ids from 96 to 98. B_ names carry small
 * short ids, grouped by a shared middle part such as B_lolzb_ or B_x_hc2_. Java copies each
 * constant's value into every class that reads it, so changing a value here takes effect only
 * after those classes are recompiled. Values repeat across B_ groups and across the Form_ list, so
 * a bare number does not identify one name; code that branches on a value must already know which
 * group it came from.
 */
package yc.game;

/**
 * Declared as an interface, so every field is implicitly public, static and final. A class can
 * implement it to use the names unqualified, or refer to them as dFormID.Name.
 */
public interface dFormID {
	/*
	 * 界面id
	 */
	short Form_cover = 0;
	short Form_lording_N = 1;
	short Form_pause_N = 2;
	/**
	 * Form_x_waibu repeats the value 2 of Form_pause_N, and Form_x_waibu2 shares 3 with
	 * Form_fuben_C. A switch over a form id therefore cannot list both names of a pair as separate
	 * case labels, because Java rejects duplicate constant case values.
	 */
	short Form_x_waibu = 2;
	short Form_x_waibu2 = 3;
	short Form_fuben_C = 3;
	short Form_tongji_C = 4;
	/**
	 * The lol names form a run that covers 10 through 45 without a gap, from Form_lolzcd at 10 to
	 * Form_lolsz2 at 45. They are not declared in numeric order: Form_lolsx at 11 comes before
	 * Form_lolzcd at 10, and Form_lolhc at 13 comes after Form_loljn1 at 15.
	 */
	short Form_lolsx = 11;
	short Form_lolzcd = 10;
	short Form_lolzb = 12;
	short Form_loljn = 14;
	short Form_loljn1 = 15;
	short Form_lolhc = 13;
	short Form_loltf = 16;
	short Form_lolfw = 17;
	short Form_lolfw1 = 18;
	short Form_lolfw2 = 19;
	short Form_lolxr = 21;
	short Form_lolsz = 20;
	/**
	 * Form_lolzj through Form_lolzj4 hold five consecutive values, 22 to 26. An offset from
	 * Form_lolzj, for example 22 + 2 = 24 for Form_lolzj2, stays correct only while all five
	 * remain adjacent.
	 */
	short Form_lolzj = 22;
	short Form_lolzj1 = 23;
	short Form_lolzj2 = 24;
	short Form_lolzj3 = 25;
	short Form_lolzj4 = 26;
	short Form_lolddt = 27;
	short Form_lolgk = 28;
	short Form_lolcd = 29;
	short Form_loltj = 30;
	short Form_loltj1 = 31;
	short Form_loljl = 32;
	short Form_lolyk = 33;
	short Form_lolwqsr = 34;
	short Form_lolfwyp = 35;
	short Form_lolzssr = 36;
	short Form_lolrw = 37;
	short Form_lol2jk = 38;
	short Form_loljfsc = 39;
	short Form_loljfdj = 40;
	/**
	 * Form_lolfm1 to Form_lolfm3 take 41, 42 and 43 in suffix order, so the suffix n maps to 40 +
	 * n.
	 */
	short Form_lolfm1 = 41;
	short Form_lolfm2 = 42;
	short Form_lolfm3 = 43;
	short Form_lolsz1 = 44;
	short Form_lolsz2 = 45;
	/**
	 * From here the values overlap the lol run and each other. 5 is shared by Form_cundang,
	 * Form_fuben_1 and Form_beibao. 18 is shared by Form_fuben, Form_lolfw1 and Form_x_shuxing. 4
	 * is shared by Form_tongji_C, Form_shuxing and Form_pingmu.
	 */
	short Form_cundang = 5;
	short Form_fuben = 18;
	short Form_fuben_1 = 5;
	short Form_fuben_2 = 6;
	short Form_tongji_1 = 7;
	short Form_tongji_2 = 8;
	short Form_tongji_3 = 9;
	short Form_duihua = 6;
	short Form_duihua_1 = 14;
	/**
	 * 88 and 89 stand apart from every other short Form_ value in this interface, since the rest
	 * stay at or below 56, so these two collide with no other form id.
	 */
	short Form_jingyingfuben = 88;
	short Form_siwang = 89;
	short Form_xuecao = 16;
	short Form_shuxing = 4;
	short Form_fengmian = 7;
	short Form_jineng = 6;
	short Form_zhuanjing = 7;
	short Form_xitong = 9;
	short Form_shangdian = 10;
	short Form_beibao = 5;
	short Form_cangku = 20;
	short Form_dubo = 23;
	short Form_fengmian1 = 8;
	short Form_fengmian2 = 9;
	short Form_duanxin = 28;
	short Form_daditu = 15;
	short Form_chuanjian = 22;
	short Form_renwu = 12;
	short Form_cundang_1 = 12;
	short Form_cundang_2 = 13;
	short Form_chengjiu = 8;
	short Form_chengjiu1 = 27;
	/**
	 * Form_pingmu shares 4 with Form_shuxing and Form_tongji_C. Form_qiangzhi two lines below
	 * shares 17 with Form_pingjia and Form_lolfw.
	 */
	short Form_pingmu = 4;
	short Form_pingjia = 17;
	short Form_qiangzhi = 17;
	/**
	 * Form_erji_1 to Form_erji_3 are 13, 14 and 16, not a consecutive run. 15 belongs to
	 * Form_daditu and Form_loljn1, so an erji id cannot be computed as Form_erji_1 + n for n = 2.
	 */
	short Form_erji_1 = 13;// 第二界面
	short Form_erji_2 = 14;
	short Form_erji_3 = 16;
	/**
	 * Apart from Form_x_waibu and Form_x_waibu2 at 2 and 3, the x_ ids lie in 18 to 56, with 49
	 * and 50 unused. This range overlaps the lol run on 18 to 45; for example, 20 is both
	 * Form_x_beibao and Form_lolsz, and 44 is both Form_x_xt1 and Form_lolsz1.
	 */
	short Form_x_beibao = 20;
	short Form_x_chengjiu = 19;
	short Form_x_renwu = 54;
	short Form_x_rw1 = 55;
	short Form_x_rw2 = 56;
	short Form_x_shangd = 51;
	short Form_x_hecheng = 23;
	/**
	 * Form_x_sx1 to Form_x_sx5 take 25 to 29 in suffix order. The bb, xs, xl, hc, cj and sd runs
	 * below follow the same pattern, so inside each run the value is the first value plus n - 1;
	 * for example, Form_x_xs3 is 33 + 2 = 35.
	 */
	short Form_x_sx1 = 25;
	short Form_x_sx2 = 26;
	short Form_x_sx3 = 27;
	short Form_x_sx4 = 28;
	short Form_x_sx5 = 29;
	short Form_x_bb1 = 30;
	short Form_x_bb2 = 31;
	short Form_x_bb3 = 32;
	short Form_x_xs1 = 33;
	short Form_x_xs2 = 34;
	short Form_x_xs3 = 35;
	short Form_x_xs4 = 36;
	short Form_x_xl1 = 37;
	short Form_x_xl2 = 38;
	short Form_x_xl3 = 39;
	short Form_x_hc1 = 40;
	short Form_x_hc2 = 41;
	short Form_x_cj1 = 42;
	short Form_x_cj2 = 43;
	short Form_x_xt1 = 44;
	short Form_x_sd1 = 45;
	short Form_x_sd2 = 46;
	short Form_x_sd3 = 47;
	short Form_x_2j = 48;
	short Form_x_waibu3 = 52;
	short Form_x_jnkj = 53;
	/**
	 * Form_x_shuxing, Form_x_xianshu, Form_x_xianling and Form_x_xitong are declared last but hold
	 * 18, 21, 22 and 24, which places them at the low end of the x_ range.
	 */
	short Form_x_shuxing = 18;
	short Form_x_xianling = 22;
	short Form_x_xianshu = 21;
	short Form_x_xitong = 24;
	
	/**
	 * These three are int, not short. Assigning one to a short variable compiles because a value
	 * such as 97 fits, but passing one to a method whose parameter is short needs a cast, because
	 * method arguments get no constant narrowing. Their values, 96 to 98, match no short Form_
	 * value.
	 */
	int Form_exitFuben = 97;
	int Form_buyItem = 96;
	int Form_buyGame = 98;
	
	
	
	/*
	 * 控件
	 */
	short B_cover_bt1 = 1;
	short B_cover_bt2 = 2;
	short B_cover_bt3 = 3;
	short B_cover_bt4 = 4;
	short B_cover_bt5 = 5;
	
	
	/**
	 * B_x_waibu_ fills 1 to 40 with no gap. or1 to or6 take 1 to 6, with or6 declared last. bt1 to
	 * bt9 take 7 to 15, bt10 and bt11 take 16 and 17, tb1 to tb11 take 18 to 28, and bt12 to bt23
	 * take 29 to 40. So bt12 is 29, not 18, because the tb block splits the bt numbering.
	 */
	short B_x_waibu_bt1 = 7;
	short B_x_waibu_bt2 = 8;
	short B_x_waibu_bt3 = 9;
	short B_x_waibu_bt4 = 10;
	short B_x_waibu_bt5 = 11;
	short B_x_waibu_bt6 = 12;
	short B_x_waibu_bt7 = 13;
	short B_x_waibu_bt8 = 14;
	short B_x_waibu_bt9 = 15;
	short B_x_waibu_tb1 = 18;
	short B_x_waibu_tb2 = 19;
	short B_x_waibu_tb3 = 20;
	short B_x_waibu_tb4 = 21;
	short B_x_waibu_tb5 = 22;
	short B_x_waibu_tb6 = 23;
	short B_x_waibu_tb7 = 24;
	short B_x_waibu_tb8 = 25;
	short B_x_waibu_tb9 = 26;
	short B_x_waibu_tb10 = 27;
	short B_x_waibu_tb11 = 28;
	short B_x_waibu_bt10 = 16;
	short B_x_waibu_or1 = 1;
	short B_x_waibu_or2 = 2;
	short B_x_waibu_or3 = 3;
	short B_x_waibu_or4 = 4;
	short B_x_waibu_or5 = 5;
	short B_x_waibu_bt12 = 29;
	short B_x_waibu_bt13 = 30;
	short B_x_waibu_bt14 = 31;
	short B_x_waibu_bt15 = 32;
	short B_x_waibu_bt16 = 33;
	short B_x_waibu_bt17 = 34;
	short B_x_waibu_bt18 = 35;
	short B_x_waibu_bt19 = 36;
	short B_x_waibu_bt20 = 37;
	short B_x_waibu_bt21 = 38;
	short B_x_waibu_bt22 = 39;
	short B_x_waibu_bt23 = 40;
	short B_x_waibu_bt11 = 17;
	short B_x_waibu_or6 = 6;
	

	/**
	 * B_x_waibu2_ covers 1 to 15: or1 and or2 are 1 and 2, bt1 to bt7 are 3 to 9, tb1 to tb5 are
	 * 10 to 14, and bt8 is 15. bt8 is therefore not bt7 + 1 in value.
	 */
	short B_x_waibu2_bt1 = 3;
	short B_x_waibu2_bt2 = 4;
	short B_x_waibu2_bt3 = 5;
	short B_x_waibu2_bt4 = 6;
	short B_x_waibu2_bt5 = 7;
	short B_x_waibu2_bt6 = 8;
	short B_x_waibu2_bt7 = 9;
	short B_x_waibu2_tb1 = 10;
	short B_x_waibu2_tb2 = 11;
	short B_x_waibu2_tb3 = 12;
	short B_x_waibu2_tb4 = 13;
	short B_x_waibu2_tb5 = 14;
	short B_x_waibu2_or1 = 1;
	short B_x_waibu2_or2 = 2;
	short B_x_waibu2_bt8 = 15;

	/**
	 * B_fuben_C_ has or1 at 1, and bt n equals n + 1 up to bt7 at 8.
	 */
	short B_fuben_C_or1 = 1;
	short B_fuben_C_bt1 = 2;
	short B_fuben_C_bt2 = 3;
	short B_fuben_C_bt3 = 4;
	short B_fuben_C_bt4 = 5;
	short B_fuben_C_bt5 = 6;
	short B_fuben_C_bt6 = 7;
	short B_fuben_C_bt7 = 8;

	
	/**
	 * B_tongji_C_ covers 1 to 5: bt1 to bt3 are 1 to 3, or1 is 4 and tb1 is 5, so or1 and tb1
	 * follow the bt ids in value.
	 */
	short B_tongji_C_bt1 = 1;
	short B_tongji_C_bt2 = 2;
	short B_tongji_C_bt3 = 3;
	short B_tongji_C_tb1 = 5;
	short B_tongji_C_or1 = 4;
	
	
	/**
	 * B_lolsx_ covers 1 to 36. or12 is 1, or1 to or4 are 2 to 5, tb1 is 6, or5 to or11 are 7 to
	 * 13, tb2 to tb19 are 14 to 31, and or13 to or15 are 32 to 34. bt1 and bt2 are declared first
	 * but take the last values, 35 and 36. For tb2 to tb19 the value is the suffix plus 12; for
	 * example, tb10 is 22.
	 */
	short B_lolsx_bt1 = 35;
	short B_lolsx_bt2 = 36;
	short B_lolsx_or1 = 2;
	short B_lolsx_or2 = 3;
	short B_lolsx_or3 = 4;
	short B_lolsx_or4 = 5;
	short B_lolsx_tb1 = 6;
	short B_lolsx_or5 = 7;
	short B_lolsx_or6 = 8;
	short B_lolsx_or7 = 9;
	short B_lolsx_or8 = 10;
	short B_lolsx_or9 = 11;
	short B_lolsx_or10 = 12;
	short B_lolsx_or11 = 13;
	short B_lolsx_tb2 = 14;
	short B_lolsx_tb3 = 15;
	short B_lolsx_tb4 = 16;
	short B_lolsx_tb5 = 17;
	short B_lolsx_tb6 = 18;
	short B_lolsx_tb7 = 19;
	short B_lolsx_tb8 = 20;
	short B_lolsx_tb9 = 21;
	short B_lolsx_tb10 = 22;
	short B_lolsx_tb11 = 23;
	short B_lolsx_tb12 = 24;
	short B_lolsx_tb13 = 25;
	short B_lolsx_tb14 = 26;
	short B_lolsx_tb15 = 27;
	short B_lolsx_tb16 = 28;
	short B_lolsx_tb17 = 29;
	short B_lolsx_tb18 = 30;
	short B_lolsx_tb19 = 31;
	short B_lolsx_or12 = 1;
	short B_lolsx_or13 = 32;
	short B_lolsx_or14 = 33;
	short B_lolsx_or15 = 34;
	
	
	/**
	 * B_lolzcd_ has or1 and or2 at 1 and 2, and bt n equals n + 2 up to bt7 at 9.
	 */
	short B_lolzcd_or1 = 1;
	short B_lolzcd_or2 = 2;
	short B_lolzcd_bt1 = 3;
	short B_lolzcd_bt2 = 4;
	short B_lolzcd_bt3 = 5;
	short B_lolzcd_bt4 = 6;
	short B_lolzcd_bt5 = 7;
	short B_lolzcd_bt6 = 8;
	short B_lolzcd_bt7 = 9;
	
	
	/**
	 * B_lolzb_ covers 1 to 62, with or6 at 1 and or1 to or5 at 2 to 6. bt1 is 7 but bt2 is 15,
	 * because bt3 to bt9 take 8 to 14 first; a walk over values from bt1 reaches bt3 next, not
	 * bt2. bt10 to bt15 continue at 16 to 21.
	 */
	short B_lolzb_or1 = 2;
	short B_lolzb_or2 = 3;
	short B_lolzb_or3 = 4;
	short B_lolzb_or4 = 5;
	short B_lolzb_or5 = 6;
	short B_lolzb_bt1 = 7;
	short B_lolzb_bt3 = 8;
	short B_lolzb_bt4 = 9;
	short B_lolzb_bt5 = 10;
	short B_lolzb_bt6 = 11;
	short B_lolzb_bt7 = 12;
	short B_lolzb_bt8 = 13;
	short B_lolzb_bt9 = 14;
	short B_lolzb_bt2 = 15;
	short B_lolzb_bt10 = 16;
	short B_lolzb_bt11 = 17;
	short B_lolzb_bt12 = 18;
	short B_lolzb_bt13 = 19;
	short B_lolzb_bt14 = 20;
	short B_lolzb_bt15 = 21;
	/**
	 * tb1 to tb27 take 22 to 48, so tb n equals n + 21. After them come or7 at 49, sb1 at 50, and
	 * bt16 and bt17 at 51 and 52. tb28 to tb35 take 53 to 60, so tb n becomes n + 25 in that
	 * block, and bt18 and bt19 end the group at 61 and 62.
	 */
	short B_lolzb_tb1 = 22;
	short B_lolzb_tb2 = 23;
	short B_lolzb_tb3 = 24;
	short B_lolzb_tb4 = 25;
	short B_lolzb_tb5 = 26;
	short B_lolzb_tb6 = 27;
	short B_lolzb_tb7 = 28;
	short B_lolzb_tb8 = 29;
	short B_lolzb_tb9 = 30;
	short B_lolzb_tb10 = 31;
	short B_lolzb_tb11 = 32;
	short B_lolzb_tb12 = 33;
	short B_lolzb_tb13 = 34;
	short B_lolzb_tb14 = 35;
	short B_lolzb_tb15 = 36;
	short B_lolzb_tb16 = 37;
	short B_lolzb_tb17 = 38;
	short B_lolzb_tb18 = 39;
	short B_lolzb_tb19 = 40;
	short B_lolzb_tb20 = 41;
	short B_lolzb_tb21 = 42;
	short B_lolzb_tb22 = 43;
	short B_lolzb_tb23 = 44;
	short B_lolzb_tb24 = 45;
	short B_lolzb_tb25 = 46;
	short B_lolzb_tb26 = 47;
	short B_lolzb_tb27 = 48;
	short B_lolzb_or7 = 49;
	short B_lolzb_sb1 = 50;
	short B_lolzb_bt16 = 51;
	short B_lolzb_bt17 = 52;
	short B_lolzb_tb28 = 53;
	short B_lolzb_tb29 = 54;
	short B_lolzb_tb30 = 55;
	short B_lolzb_tb31 = 56;
	short B_lolzb_tb32 = 57;
	short B_lolzb_tb33 = 58;
	short B_lolzb_tb34 = 59;
	short B_lolzb_tb35 = 60;
	short B_lolzb_or6 = 1;
	short B_lolzb_bt18 = 61;
	short B_lolzb_bt19 = 62;
	
	/**
	 * B_lolhc_ covers 1 to 47, with or4 at 1 and or1 to or3 at 2 to 4. bt1 to bt5 are 5 to 9, tb1
	 * is 10, bt6 to bt9 are 11 to 14, tb2 to tb13 are 15 to 26, and bt12 to bt15 are 27 to 30.
	 * There is no bt10 or bt11 name in this group.
	 */
	short B_lolhc_or1 = 2;
	short B_lolhc_or2 = 3;
	short B_lolhc_or3 = 4;
	short B_lolhc_or4 = 1;
	short B_lolhc_bt1 = 5;
	short B_lolhc_bt2 = 6;
	short B_lolhc_bt3 = 7;
	short B_lolhc_bt4 = 8;
	short B_lolhc_bt5 = 9;
	short B_lolhc_tb1 = 10;
	short B_lolhc_bt6 = 11;
	short B_lolhc_bt7 = 12;
	short B_lolhc_bt8 = 13;
	short B_lolhc_bt9 = 14;
	short B_lolhc_tb2 = 15;
	short B_lolhc_tb3 = 16;
	short B_lolhc_tb4 = 17;
	short B_lolhc_tb5 = 18;
	short B_lolhc_tb6 = 19;
	short B_lolhc_tb7 = 20;
	short B_lolhc_tb8 = 21;
	short B_lolhc_tb9 = 22;
	short B_lolhc_tb10 = 23;
	short B_lolhc_tb11 = 24;
	short B_lolhc_tb12 = 25;
	short B_lolhc_tb13 = 26;
	short B_lolhc_bt12 = 27;
	short B_lolhc_bt13 = 28;
	short B_lolhc_bt14 = 29;
	short B_lolhc_bt15 = 30;
	short B_lolhc_tb14 = 32;
	short B_lolhc_tb15 = 33;
	short B_lolhc_tb16 = 34;
	short B_lolhc_tb17 = 35;
	short B_lolhc_tb18 = 36;
	short B_lolhc_tb19 = 37;
	short B_lolhc_tb20 = 38;
	short B_lolhc_tb21 = 39;
	short B_lolhc_bt16 = 40;
	short B_lolhc_or5 = 41;
	short B_lolhc_sb1 = 42;
	/**
	 * bt17 is declared after sb1 but holds 31, the slot between bt15 at 30 and tb14 at 32. bt16 is
	 * 40, so bt16 and bt17 run opposite to their suffix order.
	 */
	short B_lolhc_bt17 = 31;
	short B_lolhc_tb22 = 43;
	short B_lolhc_tb23 = 44;
	short B_lolhc_tb24 = 45;
	short B_lolhc_tb25 = 46;
	short B_lolhc_tb26 = 47;
	
	
	/**
	 * B_x_hc1_ covers 1 to 17 with no or2 and no bt1 to bt4. bt5 is 2, between or1 and or3; bt7 is
	 * 6 and bt6 is 17, so the suffix order bt5, bt6, bt7 gives 2, 17, 6. For tb1 to tb10, tb n
	 * equals n + 6.
	 */
	short B_x_hc1_or1 = 1;
	short B_x_hc1_bt5 = 2;
	short B_x_hc1_or3 = 3;
	short B_x_hc1_or4 = 4;
	short B_x_hc1_or5 = 5;
	short B_x_hc1_bt7 = 6;
	short B_x_hc1_tb1 = 7;
	short B_x_hc1_tb2 = 8;
	short B_x_hc1_tb3 = 9;
	short B_x_hc1_tb4 = 10;
	short B_x_hc1_tb5 = 11;
	short B_x_hc1_tb6 = 12;
	short B_x_hc1_tb7 = 13;
	short B_x_hc1_tb8 = 14;
	short B_x_hc1_tb9 = 15;
	short B_x_hc1_tb10 = 16;
	short B_x_hc1_bt6 = 17;
	
	/**
	 * B_x_beibao_ covers 1 to 17. or1 and or2 are 1 and 2, bt1 to bt8 are 3 to 10 (n + 2), and or3
	 * to or5 are 11 to 13. bt9 to bt11 are 14 to 16 (n + 5), and or6 closes at 17, although it is
	 * declared before or2.
	 */
	short B_x_beibao_bt1 = 3;
	short B_x_beibao_bt2 = 4;
	short B_x_beibao_bt3 = 5;
	short B_x_beibao_bt4 = 6;
	short B_x_beibao_bt5 = 7;
	short B_x_beibao_bt6 = 8;
	short B_x_beibao_bt7 = 9;
	short B_x_beibao_bt8 = 10;
	short B_x_beibao_bt9 = 14;
	short B_x_beibao_bt10 = 15;
	short B_x_beibao_bt11 = 16;
	short B_x_beibao_or3 = 11;
	short B_x_beibao_or4 = 12;
	short B_x_beibao_or5 = 13;
	short B_x_beibao_or1 = 1;
	short B_x_beibao_or6 = 17;
	short B_x_beibao_or2 = 2;
	

	/**
	 * B_x_chengjiu_ has or1 and or2 at 1 and 2, bt1 to bt8 at 3 to 10, and or3 to or5 at 11 to 13.
	 * B_x_renwu_ repeats this layout exactly, and B_x_xianshu_ repeats it with three more bt ids
	 * added.
	 */
	short B_x_chengjiu_bt1 = 3;
	short B_x_chengjiu_bt2 = 4;
	short B_x_chengjiu_bt3 = 5;
	short B_x_chengjiu_bt4 = 6;
	short B_x_chengjiu_bt5 = 7;
	short B_x_chengjiu_bt6 = 8;
	short B_x_chengjiu_bt7 = 9;
	short B_x_chengjiu_bt8 = 10;
	short B_x_chengjiu_or1 = 1;
	short B_x_chengjiu_or2 = 2;
	short B_x_chengjiu_or3 = 11;
	short B_x_chengjiu_or4 = 12;
	short B_x_chengjiu_or5 = 13;
	
	
	/**
	 * B_lolxr_ covers 1 to 23, with or2 at 1 and or1 at 2. tb4 and tb5 are declared before the bt
	 * ids but hold 19 and 20. tb2, or7 and tb3 take 16, 17 and 18, so or7 sits between two tb ids,
	 * and bt9 to bt11 end the group at 21 to 23.
	 */
	short B_lolxr_or1 = 2;
	short B_lolxr_or2 = 1;
	short B_lolxr_or3 = 3;
	short B_lolxr_or4 = 4;
	short B_lolxr_tb1 = 7;
	short B_lolxr_tb4 = 19;
	short B_lolxr_tb5 = 20;
	short B_lolxr_bt1 = 8;
	short B_lolxr_bt2 = 9;
	short B_lolxr_bt3 = 10;
	short B_lolxr_bt4 = 11;
	short B_lolxr_bt5 = 12;
	short B_lolxr_bt6 = 13;
	short B_lolxr_bt7 = 14;
	short B_lolxr_bt8 = 15;
	short B_lolxr_tb2 = 16;
	short B_lolxr_tb3 = 18;
	short B_lolxr_or5 = 5;
	short B_lolxr_or6 = 6;
	short B_lolxr_or7 = 17;
	short B_lolxr_bt9 = 21;
	short B_lolxr_bt10 = 22;
	short B_lolxr_bt11 = 23;
	
	
	/**
	 * B_lolsz_ has or1 at 1, and bt n equals n + 1 up to bt6 at 7.
	 */
	short B_lolsz_or1 = 1;
	short B_lolsz_bt1 = 2;
	short B_lolsz_bt2 = 3;
	short B_lolsz_bt3 = 4;
	short B_lolsz_bt4 = 5;
	short B_lolsz_bt5 = 6;
	short B_lolsz_bt6 = 7;
	
	
	/**
	 * B_lolzj_ has or1 to or4 at 1 to 4 and bt1 to bt9 at 5 to 13, followed by tb1 at 14 and bt10
	 * at 15. bt10 is therefore bt9 + 2, not bt9 + 1.
	 */
	short B_lolzj_or1 = 1;
	short B_lolzj_or2 = 2;
	short B_lolzj_or3 = 3;
	short B_lolzj_or4 = 4;
	short B_lolzj_tb1 = 14;
	short B_lolzj_bt1 = 5;
	short B_lolzj_bt2 = 6;
	short B_lolzj_bt3 = 7;
	short B_lolzj_bt4 = 8;
	short B_lolzj_bt5 = 9;
	short B_lolzj_bt6 = 10;
	short B_lolzj_bt7 = 11;
	short B_lolzj_bt8 = 12;
	short B_lolzj_bt9 = 13;
	short B_lolzj_bt10 = 15;
	
	
	/**
	 * B_lolzj1_ through B_lolzj4_ share one layout: or1 at 1, bt1 and bt2 at 2 and 3, tb1 to tb6
	 * at 4 to 9, and or2 to or5 at 10 to 13. Each group is its own set of constants, so the four
	 * stay equal only if every edit is made in all four.
	 */
	short B_lolzj1_or1 = 1;
	short B_lolzj1_bt1 = 2;
	short B_lolzj1_bt2 = 3;
	short B_lolzj1_tb1 = 4;
	short B_lolzj1_tb2 = 5;
	short B_lolzj1_tb3 = 6;
	short B_lolzj1_tb4 = 7;
	short B_lolzj1_tb5 = 8;
	short B_lolzj1_tb6 = 9;
	short B_lolzj1_or2 = 10;
	short B_lolzj1_or3 = 11;
	short B_lolzj1_or4 = 12;
	short B_lolzj1_or5 = 13;
	
	
	short B_lolzj2_or1 = 1;
	short B_lolzj2_bt1 = 2;
	short B_lolzj2_bt2 = 3;
	short B_lolzj2_tb1 = 4;
	short B_lolzj2_tb2 = 5;
	short B_lolzj2_tb3 = 6;
	short B_lolzj2_tb4 = 7;
	short B_lolzj2_tb5 = 8;
	short B_lolzj2_tb6 = 9;
	short B_lolzj2_or2 = 10;
	short B_lolzj2_or3 = 11;
	short B_lolzj2_or4 = 12;
	short B_lolzj2_or5 = 13;
	
	
	short B_lolzj3_or1 = 1;
	short B_lolzj3_bt1 = 2;
	short B_lolzj3_bt2 = 3;
	short B_lolzj3_tb1 = 4;
	short B_lolzj3_tb2 = 5;
	short B_lolzj3_tb3 = 6;
	short B_lolzj3_tb4 = 7;
	short B_lolzj3_tb5 = 8;
	short B_lolzj3_tb6 = 9;
	short B_lolzj3_or2 = 10;
	short B_lolzj3_or3 = 11;
	short B_lolzj3_or4 = 12;
	short B_lolzj3_or5 = 13;
	
	
	short B_lolzj4_or1 = 1;
	short B_lolzj4_bt1 = 2;
	short B_lolzj4_bt2 = 3;
	short B_lolzj4_tb1 = 4;
	short B_lolzj4_tb2 = 5;
	short B_lolzj4_tb3 = 6;
	short B_lolzj4_tb4 = 7;
	short B_lolzj4_tb5 = 8;
	short B_lolzj4_tb6 = 9;
	short B_lolzj4_or2 = 10;
	short B_lolzj4_or3 = 11;
	short B_lolzj4_or4 = 12;
	short B_lolzj4_or5 = 13;
	
	
	short B_x_xianshu_bt1 = 3;
	short B_x_xianshu_bt2 = 4;
	short B_x_xianshu_bt3 = 5;
	short B_x_xianshu_bt4 = 6;
	short B_x_xianshu_bt5 = 7;
	short B_x_xianshu_bt6 = 8;
	short B_x_xianshu_bt7 = 9;
	short B_x_xianshu_bt8 = 10;
	short B_x_xianshu_or1 = 1;
	short B_x_xianshu_or2 = 2;
	short B_x_xianshu_or3 = 11;
	short B_x_xianshu_or4 = 12;
	short B_x_xianshu_or5 = 13;
	/**
	 * bt9 to bt11 resume at 14 to 16 after the three trailing or ids. So bt n equals n + 2 for bt1
	 * to bt8, but n + 5 for bt9 to bt11.
	 */
	short B_x_xianshu_bt9 = 14;
	short B_x_xianshu_bt10 = 15;
	short B_x_xianshu_bt11 = 16;
	
	/**
	 * B_x_xianling_ has the same head as B_x_xianshu_, with or1 and or2 at 1 and 2 and bt1 to bt8
	 * at 3 to 10. Then or3 to or7 take 11 to 15 and tb1 takes 16.
	 */
	short B_x_xianling_bt1 = 3;
	short B_x_xianling_bt2 = 4;
	short B_x_xianling_bt3 = 5;
	short B_x_xianling_bt4 = 6;
	short B_x_xianling_bt5 = 7;
	short B_x_xianling_bt6 = 8;
	short B_x_xianling_bt7 = 9;
	short B_x_xianling_bt8 = 10;
	short B_x_xianling_or1 = 1;
	short B_x_xianling_or2 = 2;
	short B_x_xianling_or3 = 11;
	short B_x_xianling_or4 = 12;
	short B_x_xianling_or5 = 13;
	short B_x_xianling_or6 = 14;
	short B_x_xianling_or7 = 15;
	short B_x_xianling_tb1 = 16;
	
	
	/**
	 * B_x_xitong_ has or1 and or2 at 1 and 2, bt1 to bt3 at 3 to 5, and or3 to or5 at 6 to 8; the
	 * or ids bracket the bt ids.
	 */
	short B_x_xitong_or1 = 1;
	short B_x_xitong_or2 = 2;
	short B_x_xitong_bt1 = 3;
	short B_x_xitong_bt2 = 4;
	short B_x_xitong_bt3 = 5;
	short B_x_xitong_or3 = 6;
	short B_x_xitong_or4 = 7;
	short B_x_xitong_or5 = 8;
	
	
	/**
	 * B_lolyk_ has or1 at 1 and bt1 and bt2 at 2 and 3.
	 */
	short B_lolyk_or1 = 1;
	short B_lolyk_bt1 = 2;
	short B_lolyk_bt2 = 3;
	
	
	/**
	 * B_lolgk_ covers 1 to 26. or1 to or7 are 1 to 7, with or5 to or7 declared after the tb ids.
	 * bt1 to bt8 are 8 to 15 and tb1 to tb8 are 16 to 23. After that the names alternate: bt9 24,
	 * tb9 25, bt10 26.
	 */
	short B_lolgk_or1 = 1;
	short B_lolgk_or2 = 2;
	short B_lolgk_or3 = 3;
	short B_lolgk_or4 = 4;
	short B_lolgk_bt1 = 8;
	short B_lolgk_bt2 = 9;
	short B_lolgk_bt3 = 10;
	short B_lolgk_bt4 = 11;
	short B_lolgk_bt5 = 12;
	short B_lolgk_bt6 = 13;
	short B_lolgk_bt7 = 14;
	short B_lolgk_bt8 = 15;
	short B_lolgk_bt9 = 24;
	short B_lolgk_tb1 = 16;
	short B_lolgk_tb2 = 17;
	short B_lolgk_tb3 = 18;
	short B_lolgk_tb4 = 19;
	short B_lolgk_tb5 = 20;
	short B_lolgk_tb6 = 21;
	short B_lolgk_tb7 = 22;
	short B_lolgk_tb8 = 23;
	short B_lolgk_tb9 = 25;
	short B_lolgk_or5 = 5;
	short B_lolgk_or6 = 6;
	short B_lolgk_or7 = 7;
	short B_lolgk_bt10 = 26;
	
	
	/**
	 * B_lolcd_ has or1 to or4 at 1 to 4, bt1 to bt3 at 5 to 7, or5 and or6 at 8 and 9, bt4 at 10,
	 * tb1 at 11, and bt5 to bt7 at 12 to 14. Because the or and bt ids interleave, neither family
	 * forms a single value range.
	 */
	short B_lolcd_or1 = 1;
	short B_lolcd_or2 = 2;
	short B_lolcd_or3 = 3;
	short B_lolcd_or4 = 4;
	short B_lolcd_bt1 = 5;
	short B_lolcd_bt2 = 6;
	short B_lolcd_bt3 = 7;
	short B_lolcd_or5 = 8;
	short B_lolcd_or6 = 9;
	short B_lolcd_bt4 = 10;
	short B_lolcd_tb1 = 11;
	short B_lolcd_bt5 = 12;
	short B_lolcd_bt6 = 13;
	short B_lolcd_bt7 = 14;
	
	
	/**
	 * B_lolddt_ has or1 to or5 at 1 to 5, bt n equal to n + 5 up to bt7 at 12, and tb1 and tb2 at
	 * 13 and 14.
	 */
	short B_lolddt_or1 = 1;
	short B_lolddt_or2 = 2;
	short B_lolddt_or3 = 3;
	short B_lolddt_or4 = 4;
	short B_lolddt_or5 = 5;
	short B_lolddt_bt1 = 6;
	short B_lolddt_bt2 = 7;
	short B_lolddt_bt3 = 8;
	short B_lolddt_bt4 = 9;
	short B_lolddt_bt5 = 10;
	short B_lolddt_bt6 = 11;
	short B_lolddt_bt7 = 12;
	short B_lolddt_tb1 = 13;
	short B_lolddt_tb2 = 14;
	
	
	/**
	 * B_loltj_ has or1 to or3 at 1 to 3, tb2 at 4 and bt1 at 5. There is no tb1 in this group.
	 */
	short B_loltj_or1 = 1;
	short B_loltj_or2 = 2;
	short B_loltj_or3 = 3;
	short B_loltj_tb2 = 4;
	short B_loltj_bt1 = 5;
	
	
	/**
	 * B_loltj1_ has or7 at 1, or n equal to n + 1 for or1 to or6, and tb n equal to n + 7 for tb1
	 * to tb6, from 8 to 13.
	 */
	short B_loltj1_or7 = 1;
	short B_loltj1_or1 = 2;
	short B_loltj1_or2 = 3;
	short B_loltj1_or3 = 4;
	short B_loltj1_or4 = 5;
	short B_loltj1_or5 = 6;
	short B_loltj1_or6 = 7;
	short B_loltj1_tb1 = 8;
	short B_loltj1_tb2 = 9;
	short B_loltj1_tb3 = 10;
	short B_loltj1_tb4 = 11;
	short B_loltj1_tb5 = 12;
	short B_loltj1_tb6 = 13;
	
	
	/**
	 * B_loljl_ covers 1 to 29. or1 to or4 are 1 to 4, tb1 and tb2 are 5 and 6, bt1 to bt12 are 7
	 * to 18 (n + 6), and tb3 to tb8 are 19 to 24. The group ends with bt13 25, tb9 and tb10 26 and
	 * 27, or5 28 and bt14 29.
	 */
	short B_loljl_or1 = 1;
	short B_loljl_or2 = 2;
	short B_loljl_or3 = 3;
	short B_loljl_or4 = 4;
	short B_loljl_tb1 = 5;
	short B_loljl_tb2 = 6;
	short B_loljl_bt1 = 7;
	short B_loljl_bt2 = 8;
	short B_loljl_bt3 = 9;
	short B_loljl_bt4 = 10;
	short B_loljl_bt5 = 11;
	short B_loljl_bt6 = 12;
	short B_loljl_bt7 = 13;
	short B_loljl_bt8 = 14;
	short B_loljl_bt9 = 15;
	short B_loljl_bt10 = 16;
	short B_loljl_bt11 = 17;
	short B_loljl_bt12 = 18;
	short B_loljl_tb3 = 19;
	short B_loljl_tb4 = 20;
	short B_loljl_tb5 = 21;
	short B_loljl_tb6 = 22;
	short B_loljl_tb7 = 23;
	short B_loljl_tb8 = 24;
	short B_loljl_bt13 = 25;
	short B_loljl_tb9 = 26;
	short B_loljl_tb10 = 27;
	short B_loljl_or5 = 28;
	short B_loljl_bt14 = 29;
	
	
	/**
	 * B_loljn_ has or2 at 1, bt1 and bt2 at 2 and 3, or1 at 4 and tb1 at 5, so or1 holds a larger
	 * value than or2.
	 */
	short B_loljn_or2 = 1;
	short B_loljn_bt1 = 2;
	short B_loljn_bt2 = 3;
	short B_loljn_or1 = 4;
	short B_loljn_tb1 = 5;
	
	
	/**
	 * B_loljn1_ covers 1 to 44. or6 is 1, or1 to or5 are 2 to 6, bt1 to bt4 are 7 to 10, tb1 to
	 * tb3 are 11 to 13, bt5 is 14, tb4 and tb5 are 15 and 16, and bt6 to bt13 are 17 to 24. tb6 to
	 * tb25 take 25 to 44, so tb n equals n + 19; for example, tb25 is 44.
	 */
	short B_loljn1_or6 = 1;
	short B_loljn1_or1 = 2;
	short B_loljn1_or2 = 3;
	short B_loljn1_or3 = 4;
	short B_loljn1_or4 = 5;
	short B_loljn1_or5 = 6;
	short B_loljn1_bt1 = 7;
	short B_loljn1_bt2 = 8;
	short B_loljn1_bt3 = 9;
	short B_loljn1_bt4 = 10;
	short B_loljn1_tb1 = 11;
	short B_loljn1_tb2 = 12;
	short B_loljn1_tb3 = 13;
	short B_loljn1_bt5 = 14;
	short B_loljn1_tb4 = 15;
	short B_loljn1_tb5 = 16;
	short B_loljn1_bt6 = 17;
	short B_loljn1_bt7 = 18;
	short B_loljn1_bt8 = 19;
	short B_loljn1_bt9 = 20;
	short B_loljn1_bt10 = 21;
	short B_loljn1_bt11 = 22;
	short B_loljn1_bt12 = 23;
	short B_loljn1_bt13 = 24;
	short B_loljn1_tb6 = 25;
	short B_loljn1_tb7 = 26;
	short B_loljn1_tb8 = 27;
	short B_loljn1_tb9 = 28;
	short B_loljn1_tb10 = 29;
	short B_loljn1_tb11 = 30;
	short B_loljn1_tb12 = 31;
	short B_loljn1_tb13 = 32;
	short B_loljn1_tb14 = 33;
	short B_loljn1_tb15 = 34;
	short B_loljn1_tb16 = 35;
	short B_loljn1_tb17 = 36;
	short B_loljn1_tb18 = 37;
	short B_loljn1_tb19 = 38;
	short B_loljn1_tb20 = 39;
	short B_loljn1_tb21 = 40;
	short B_loljn1_tb22 = 41;
	short B_loljn1_tb23 = 42;
	short B_loljn1_tb24 = 43;
	short B_loljn1_tb25 = 44;
	
	
	/**
	 * B_loltf_ has or7 at 1 and or1 to or6 at 2 to 7. tb1 to tb5 are 8 to 12 (n + 7), and bt1 to
	 * bt5 are 13 to 17 (n + 12).
	 */
	short B_loltf_or1 = 2;
	short B_loltf_or2 = 3;
	short B_loltf_or3 = 4;
	short B_loltf_or4 = 5;
	short B_loltf_or5 = 6;
	short B_loltf_or6 = 7;
	short B_loltf_or7 = 1;
	short B_loltf_tb1 = 8;
	short B_loltf_tb2 = 9;
	short B_loltf_tb3 = 10;
	short B_loltf_tb4 = 11;
	short B_loltf_tb5 = 12;
	short B_loltf_bt1 = 13;
	short B_loltf_bt2 = 14;
	short B_loltf_bt3 = 15;
	short B_loltf_bt4 = 16;
	short B_loltf_bt5 = 17;
	
	
	/**
	 * B_lolfw_ has or3 at 1 and or1 and or2 at 2 and 3. bt n equals n + 3, so bt20 is 23.
	 */
	short B_lolfw_or1 = 2;
	short B_lolfw_or2 = 3;
	short B_lolfw_bt1 = 4;
	short B_lolfw_bt2 = 5;
	short B_lolfw_bt3 = 6;
	short B_lolfw_bt4 = 7;
	short B_lolfw_bt5 = 8;
	short B_lolfw_bt6 = 9;
	short B_lolfw_bt7 = 10;
	short B_lolfw_bt8 = 11;
	short B_lolfw_bt9 = 12;
	short B_lolfw_bt10 = 13;
	short B_lolfw_bt11 = 14;
	short B_lolfw_bt12 = 15;
	short B_lolfw_bt13 = 16;
	short B_lolfw_bt14 = 17;
	short B_lolfw_bt15 = 18;
	short B_lolfw_bt16 = 19;
	short B_lolfw_bt17 = 20;
	short B_lolfw_bt18 = 21;
	short B_lolfw_bt19 = 22;
	short B_lolfw_bt20 = 23;
	short B_lolfw_or3 = 1;
	
	
	/**
	 * B_lolfw1_ has or7 at 1 and or1 to or6 at 2 to 7. or8 to or10 keep value equal to suffix, at
	 * 8 to 10, and tb n equals n + 10 up to tb8 at 18.
	 */
	short B_lolfw1_or1 = 2;
	short B_lolfw1_or2 = 3;
	short B_lolfw1_or3 = 4;
	short B_lolfw1_or4 = 5;
	short B_lolfw1_or5 = 6;
	short B_lolfw1_or6 = 7;
	short B_lolfw1_or7 = 1;
	short B_lolfw1_or8 = 8;
	short B_lolfw1_or9 = 9;
	short B_lolfw1_or10 = 10;
	short B_lolfw1_tb1 = 11;
	short B_lolfw1_tb2 = 12;
	short B_lolfw1_tb3 = 13;
	short B_lolfw1_tb4 = 14;
	short B_lolfw1_tb5 = 15;
	short B_lolfw1_tb6 = 16;
	short B_lolfw1_tb7 = 17;
	short B_lolfw1_tb8 = 18;
	
	
	/**
	 * B_lolfw2_ has or2 at 1, or1 at 2 and bt1 at 3. tb1 to tb9 take 4 to 12, then bt2 to bt7 take
	 * 13 to 18, so bt n equals n + 11 from bt2 onward.
	 */
	short B_lolfw2_or1 = 2;
	short B_lolfw2_or2 = 1;
	short B_lolfw2_tb1 = 4;
	short B_lolfw2_tb2 = 5;
	short B_lolfw2_tb3 = 6;
	short B_lolfw2_tb4 = 7;
	short B_lolfw2_tb5 = 8;
	short B_lolfw2_tb6 = 9;
	short B_lolfw2_tb7 = 10;
	short B_lolfw2_tb8 = 11;
	short B_lolfw2_tb9 = 12;
	short B_lolfw2_bt1 = 3;
	short B_lolfw2_bt2 = 13;
	short B_lolfw2_bt3 = 14;
	short B_lolfw2_bt4 = 15;
	short B_lolfw2_bt5 = 16;
	short B_lolfw2_bt6 = 17;
	short B_lolfw2_bt7 = 18;
	
	
	/**
	 * B_lolfwyp_, B_lolwqsr_ and B_lolzssr_ repeat one layout over 1 to 51. or1 to or6 are 1 to 6,
	 * bt1 to bt5 are 7 to 11, tb1 is 12, bt6 to bt9 are 13 to 16, tb2 to tb13 are 17 to 28, and
	 * bt10 to bt14 are 29 to 33. tb14 to tb21 are 34 to 41, followed by bt15 42, or7 43, sb1 44,
	 * tb22 to tb26 45 to 49, or8 50 and bt16 51.
	 */
	short B_lolfwyp_or1 = 1;
	short B_lolfwyp_or2 = 2;
	short B_lolfwyp_or3 = 3;
	short B_lolfwyp_or4 = 4;
	short B_lolfwyp_or5 = 5;
	short B_lolfwyp_or6 = 6;
	short B_lolfwyp_bt1 = 7;
	short B_lolfwyp_bt2 = 8;
	short B_lolfwyp_bt3 = 9;
	short B_lolfwyp_bt4 = 10;
	short B_lolfwyp_bt5 = 11;
	short B_lolfwyp_tb1 = 12;
	short B_lolfwyp_bt6 = 13;
	short B_lolfwyp_bt7 = 14;
	short B_lolfwyp_bt8 = 15;
	short B_lolfwyp_bt9 = 16;
	short B_lolfwyp_tb2 = 17;
	short B_lolfwyp_tb3 = 18;
	short B_lolfwyp_tb4 = 19;
	short B_lolfwyp_tb5 = 20;
	short B_lolfwyp_tb6 = 21;
	short B_lolfwyp_tb7 = 22;
	short B_lolfwyp_tb8 = 23;
	short B_lolfwyp_tb9 = 24;
	short B_lolfwyp_tb10 = 25;
	short B_lolfwyp_tb11 = 26;
	short B_lolfwyp_tb12 = 27;
	short B_lolfwyp_tb13 = 28;
	short B_lolfwyp_bt10 = 29;
	short B_lolfwyp_bt11 = 30;
	short B_lolfwyp_bt12 = 31;
	short B_lolfwyp_bt13 = 32;
	short B_lolfwyp_bt14 = 33;
	short B_lolfwyp_tb14 = 34;
	short B_lolfwyp_tb15 = 35;
	short B_lolfwyp_tb16 = 36;
	short B_lolfwyp_tb17 = 37;
	short B_lolfwyp_tb18 = 38;
	short B_lolfwyp_tb19 = 39;
	short B_lolfwyp_tb20 = 40;
	short B_lolfwyp_tb21 = 41;
	short B_lolfwyp_bt15 = 42;
	short B_lolfwyp_or7 = 43;
	short B_lolfwyp_sb1 = 44;
	short B_lolfwyp_tb22 = 45;
	short B_lolfwyp_tb23 = 46;
	short B_lolfwyp_tb24 = 47;
	short B_lolfwyp_tb25 = 48;
	short B_lolfwyp_tb26 = 49;
	short B_lolfwyp_or8 = 50;
	short B_lolfwyp_bt16 = 51;
	
	
	/**
	 * B_lolwqsr_ matches B_lolfwyp_ name for name; for example, B_lolwqsr_tb14 and B_lolfwyp_tb14
	 * are both 34. They are separate constants, so an edit to one group does not carry over to the
	 * others.
	 */
	short B_lolwqsr_or1 = 1;
	short B_lolwqsr_or2 = 2;
	short B_lolwqsr_or3 = 3;
	short B_lolwqsr_or4 = 4;
	short B_lolwqsr_or5 = 5;
	short B_lolwqsr_or6 = 6;
	short B_lolwqsr_bt1 = 7;
	short B_lolwqsr_bt2 = 8;
	short B_lolwqsr_bt3 = 9;
	short B_lolwqsr_bt4 = 10;
	short B_lolwqsr_bt5 = 11;
	short B_lolwqsr_tb1 = 12;
	short B_lolwqsr_bt6 = 13;
	short B_lolwqsr_bt7 = 14;
	short B_lolwqsr_bt8 = 15;
	short B_lolwqsr_bt9 = 16;
	short B_lolwqsr_tb2 = 17;
	short B_lolwqsr_tb3 = 18;
	short B_lolwqsr_tb4 = 19;
	short B_lolwqsr_tb5 = 20;
	short B_lolwqsr_tb6 = 21;
	short B_lolwqsr_tb7 = 22;
	short B_lolwqsr_tb8 = 23;
	short B_lolwqsr_tb9 = 24;
	short B_lolwqsr_tb10 = 25;
	short B_lolwqsr_tb11 = 26;
	short B_lolwqsr_tb12 = 27;
	short B_lolwqsr_tb13 = 28;
	short B_lolwqsr_bt10 = 29;
	short B_lolwqsr_bt11 = 30;
	short B_lolwqsr_bt12 = 31;
	short B_lolwqsr_bt13 = 32;
	short B_lolwqsr_bt14 = 33;
	short B_lolwqsr_tb14 = 34;
	short B_lolwqsr_tb15 = 35;
	short B_lolwqsr_tb16 = 36;
	short B_lolwqsr_tb17 = 37;
	short B_lolwqsr_tb18 = 38;
	short B_lolwqsr_tb19 = 39;
	short B_lolwqsr_tb20 = 40;
	short B_lolwqsr_tb21 = 41;
	short B_lolwqsr_bt15 = 42;
	short B_lolwqsr_or7 = 43;
	short B_lolwqsr_sb1 = 44;
	short B_lolwqsr_tb22 = 45;
	short B_lolwqsr_tb23 = 46;
	short B_lolwqsr_tb24 = 47;
	short B_lolwqsr_tb25 = 48;
	short B_lolwqsr_tb26 = 49;
	short B_lolwqsr_or8 = 50;
	short B_lolwqsr_bt16 = 51;
	
	
	/**
	 * This is the third copy of that layout. tb n equals n + 15 for tb2 to tb13 (tb13 is 28), and
	 * n + 20 for tb14 to tb21 (tb21 is 41).
	 */
	short B_lolzssr_or1 = 1;
	short B_lolzssr_or2 = 2;
	short B_lolzssr_or3 = 3;
	short B_lolzssr_or4 = 4;
	short B_lolzssr_or5 = 5;
	short B_lolzssr_or6 = 6;
	short B_lolzssr_bt1 = 7;
	short B_lolzssr_bt2 = 8;
	short B_lolzssr_bt3 = 9;
	short B_lolzssr_bt4 = 10;
	short B_lolzssr_bt5 = 11;
	short B_lolzssr_tb1 = 12;
	short B_lolzssr_bt6 = 13;
	short B_lolzssr_bt7 = 14;
	short B_lolzssr_bt8 = 15;
	short B_lolzssr_bt9 = 16;
	short B_lolzssr_tb2 = 17;
	short B_lolzssr_tb3 = 18;
	short B_lolzssr_tb4 = 19;
	short B_lolzssr_tb5 = 20;
	short B_lolzssr_tb6 = 21;
	short B_lolzssr_tb7 = 22;
	short B_lolzssr_tb8 = 23;
	short B_lolzssr_tb9 = 24;
	short B_lolzssr_tb10 = 25;
	short B_lolzssr_tb11 = 26;
	short B_lolzssr_tb12 = 27;
	short B_lolzssr_tb13 = 28;
	short B_lolzssr_bt10 = 29;
	short B_lolzssr_bt11 = 30;
	short B_lolzssr_bt12 = 31;
	short B_lolzssr_bt13 = 32;
	short B_lolzssr_bt14 = 33;
	short B_lolzssr_tb14 = 34;
	short B_lolzssr_tb15 = 35;
	short B_lolzssr_tb16 = 36;
	short B_lolzssr_tb17 = 37;
	short B_lolzssr_tb18 = 38;
	short B_lolzssr_tb19 = 39;
	short B_lolzssr_tb20 = 40;
	short B_lolzssr_tb21 = 41;
	short B_lolzssr_bt15 = 42;
	short B_lolzssr_or7 = 43;
	short B_lolzssr_sb1 = 44;
	short B_lolzssr_tb22 = 45;
	short B_lolzssr_tb23 = 46;
	short B_lolzssr_tb24 = 47;
	short B_lolzssr_tb25 = 48;
	short B_lolzssr_tb26 = 49;
	short B_lolzssr_or8 = 50;
	short B_lolzssr_bt16 = 51;
	
	
	/**
	 * or1 is 1 in each of B_lolfm1_, B_lolfm2_ and B_lolfm3_. The first has a single bt id at 2;
	 * the other two have bt1 and bt2 at 2 and 3.
	 */
	short B_lolfm1_or1 = 1;
	short B_lolfm1_bt1 = 2;
	
	
	short B_lolfm2_or1 = 1;
	short B_lolfm2_bt1 = 2;
	short B_lolfm2_bt2 = 3;
	
	
	short B_lolfm3_or1 = 1;
	short B_lolfm3_bt1 = 2;
	short B_lolfm3_bt2 = 3;
	
	
	/**
	 * B_x_cj1_ has or1 and or2 at 1 and 2. bt n equals n + 2 up to bt9 at 11, and tb n equals n +
	 * 11 up to tb8 at 19.
	 */
	short B_x_cj1_or1 = 1;
	short B_x_cj1_or2 = 2;
	short B_x_cj1_bt1 = 3;
	short B_x_cj1_bt2 = 4;
	short B_x_cj1_bt3 = 5;
	short B_x_cj1_bt4 = 6;
	short B_x_cj1_bt5 = 7;
	short B_x_cj1_bt6 = 8;
	short B_x_cj1_bt7 = 9;
	short B_x_cj1_bt8 = 10;
	short B_x_cj1_bt9 = 11;
	short B_x_cj1_tb1 = 12;
	short B_x_cj1_tb2 = 13;
	short B_x_cj1_tb3 = 14;
	short B_x_cj1_tb4 = 15;
	short B_x_cj1_tb5 = 16;
	short B_x_cj1_tb6 = 17;
	short B_x_cj1_tb7 = 18;
	short B_x_cj1_tb8 = 19;
	
	
	
	/**
	 * In B_x_cj2_, or3 is declared last but holds 3, ahead of tb1 to tb3 at 4 to 6 (n + 3).
	 */
	short B_x_cj2_or1 = 1;
	short B_x_cj2_or2 = 2;
	short B_x_cj2_tb1 = 4;
	short B_x_cj2_tb2 = 5;
	short B_x_cj2_tb3 = 6;
	short B_x_cj2_or3 = 3;
	
	
	/**
	 * B_x_xt1_ has or1 to or3 at 1 to 3, and bt n equals n + 3 up to bt7 at 10.
	 */
	short B_x_xt1_or1 = 1;
	short B_x_xt1_or2 = 2;
	short B_x_xt1_or3 = 3;
	short B_x_xt1_bt1 = 4;
	short B_x_xt1_bt2 = 5;
	short B_x_xt1_bt3 = 6;
	short B_x_xt1_bt4 = 7;
	short B_x_xt1_bt5 = 8;
	short B_x_xt1_bt6 = 9;
	short B_x_xt1_bt7 = 10;
	
	
	
	/**
	 * B_x_hc2_ fills 1 to 34 without a value gap but skips names: there is no tb2 and no bt14 to
	 * bt21. bt22 is 6 and bt23 is 33. bt4 to bt13 take 9 to 18 (n + 5), and tb3 to tb12 take 19 to
	 * 28 (n + 16).
	 */
	short B_x_hc2_bt1 = 3;
	short B_x_hc2_bt2 = 4;
	short B_x_hc2_bt3 = 5;
	short B_x_hc2_bt4 = 9;
	short B_x_hc2_bt5 = 10;
	short B_x_hc2_bt6 = 11;
	short B_x_hc2_bt7 = 12;
	short B_x_hc2_bt8 = 13;
	short B_x_hc2_bt9 = 14;
	short B_x_hc2_bt10 = 15;
	short B_x_hc2_bt11 = 16;
	short B_x_hc2_bt12 = 17;
	short B_x_hc2_bt13 = 18;
	short B_x_hc2_bt22 = 6;
	short B_x_hc2_bt23 = 33;
	short B_x_hc2_tb1 = 8;
	short B_x_hc2_tb3 = 19;
	short B_x_hc2_tb4 = 20;
	short B_x_hc2_tb5 = 21;
	short B_x_hc2_tb6 = 22;
	short B_x_hc2_tb7 = 23;
	short B_x_hc2_tb8 = 24;
	short B_x_hc2_tb9 = 25;
	short B_x_hc2_tb10 = 26;
	short B_x_hc2_tb11 = 27;
	short B_x_hc2_tb12 = 28;
	/**
	 * The or ids are scattered through the range: or1 is 1, or2 is 2, or3 is 7 and or4 is 29. tb13
	 * to tb15 take 30 to 32, and tb16 is 34, past bt23.
	 */
	short B_x_hc2_or1 = 1;
	short B_x_hc2_or2 = 2;
	short B_x_hc2_or3 = 7;
	short B_x_hc2_or4 = 29;
	short B_x_hc2_tb13 = 30;
	short B_x_hc2_tb14 = 31;
	short B_x_hc2_tb15 = 32;
	short B_x_hc2_tb16 = 34;
	
	
	/**
	 * B_x_shuxing_ covers 1 to 39. bt1 to bt8 are 3 to 10, or3 to or6 are 11 to 14, and tb1 to tb7
	 * are 15 to 21. tb8 is 24 while tb9 and tb10 are 22 and 23, so tb7, tb8 and tb9 do not ascend.
	 * bt9 is 25, and bt10 to bt14 follow at 26 to 30.
	 */
	short B_x_shuxing_bt1 = 3;
	short B_x_shuxing_bt2 = 4;
	short B_x_shuxing_bt3 = 5;
	short B_x_shuxing_bt4 = 6;
	short B_x_shuxing_bt5 = 7;
	short B_x_shuxing_bt6 = 8;
	short B_x_shuxing_bt7 = 9;
	short B_x_shuxing_bt8 = 10;
	short B_x_shuxing_bt9 = 25;
	short B_x_shuxing_tb1 = 15;
	short B_x_shuxing_tb2 = 16;
	short B_x_shuxing_tb3 = 17;
	short B_x_shuxing_tb4 = 18;
	short B_x_shuxing_tb5 = 19;
	short B_x_shuxing_tb6 = 20;
	short B_x_shuxing_tb7 = 21;
	short B_x_shuxing_tb8 = 24;
	short B_x_shuxing_tb9 = 22;
	short B_x_shuxing_or3 = 11;
	short B_x_shuxing_or1 = 1;
	short B_x_shuxing_or2 = 2;
	short B_x_shuxing_bt10 = 26;
	short B_x_shuxing_bt11 = 27;
	short B_x_shuxing_tb10 = 23;
	short B_x_shuxing_or4 = 12;
	short B_x_shuxing_bt12 = 28;
	short B_x_shuxing_bt13 = 29;
	short B_x_shuxing_bt14 = 30;
	/**
	 * tb11 to tb15 take 31 to 35 and tb16 and tb17 take 36 and 37, all before bt15 and bt16 at 38
	 * and 39, although tb16 and tb17 are declared last.
	 */
	short B_x_shuxing_tb11 = 31;
	short B_x_shuxing_tb12 = 32;
	short B_x_shuxing_tb13 = 33;
	short B_x_shuxing_tb14 = 34;
	short B_x_shuxing_tb15 = 35;
	short B_x_shuxing_bt15 = 38;
	short B_x_shuxing_bt16 = 39;
	short B_x_shuxing_or5 = 13;
	short B_x_shuxing_or6 = 14;
	short B_x_shuxing_tb16 = 36;
	short B_x_shuxing_tb17 = 37;
	
	
	/**
	 * B_x_sd2_ has or1 to or3 at 1 to 3, tb1 to tb5 at 4 to 8, bt1 to bt4 at 9 to 12, and tb6 to
	 * tb8 at 13 to 15, so the tb ids sit on both sides of the bt block.
	 */
	short B_x_sd2_bt1 = 9;
	short B_x_sd2_bt2 = 10;
	short B_x_sd2_bt3 = 11;
	short B_x_sd2_bt4 = 12;
	short B_x_sd2_or1 = 1;
	short B_x_sd2_or2 = 2;
	short B_x_sd2_or3 = 3;
	short B_x_sd2_tb1 = 4;
	short B_x_sd2_tb2 = 5;
	short B_x_sd2_tb3 = 6;
	short B_x_sd2_tb4 = 7;
	short B_x_sd2_tb5 = 8;
	short B_x_sd2_tb6 = 13;
	short B_x_sd2_tb7 = 14;
	short B_x_sd2_tb8 = 15;
	
	
	/**
	 * B_x_hecheng_ has or1 and or2 at 1 and 2, bt n equal to n + 2 from 3 to 10, and or3 and or4
	 * at 11 and 12.
	 */
	short B_x_hecheng_or1 = 1;
	short B_x_hecheng_or2 = 2;
	short B_x_hecheng_or3 = 11;
	short B_x_hecheng_or4 = 12;
	short B_x_hecheng_bt1 = 3;
	short B_x_hecheng_bt2 = 4;
	short B_x_hecheng_bt3 = 5;
	short B_x_hecheng_bt4 = 6;
	short B_x_hecheng_bt5 = 7;
	short B_x_hecheng_bt6 = 8;
	short B_x_hecheng_bt7 = 9;
	short B_x_hecheng_bt8 = 10;
	
	
	/**
	 * B_x_shangd_ has or1 and or2 at 1 and 2, bt1 to bt3 at 3 to 5, and or3 to or5 at 6 to 8.
	 */
	short B_x_shangd_or1 = 1;
	short B_x_shangd_or2 = 2;
	short B_x_shangd_or3 = 6;
	short B_x_shangd_or4 = 7;
	short B_x_shangd_or5 = 8;
	short B_x_shangd_bt1 = 3;
	short B_x_shangd_bt2 = 4;
	short B_x_shangd_bt3 = 5;
	
	
	/**
	 * B_x_rw2_ has or1 to or3 at 1 to 3, and tb n equals n + 3 up to tb3 at 6.
	 */
	short B_x_rw2_or1 = 1;
	short B_x_rw2_or2 = 2;
	short B_x_rw2_or3 = 3;
	short B_x_rw2_tb1 = 4;
	short B_x_rw2_tb2 = 5;
	short B_x_rw2_tb3 = 6;
	
	
	/**
	 * B_x_rw1_ has or1 and or2 at 1 and 2, bt1 to bt9 at 3 to 11, and tb1 to tb8 at 12 to 19. bt10
	 * is declared among the bt ids but holds 20, after the last tb.
	 */
	short B_x_rw1_or1 = 1;
	short B_x_rw1_or2 = 2;
	short B_x_rw1_bt1 = 3;
	short B_x_rw1_bt2 = 4;
	short B_x_rw1_bt3 = 5;
	short B_x_rw1_bt4 = 6;
	short B_x_rw1_bt5 = 7;
	short B_x_rw1_bt6 = 8;
	short B_x_rw1_bt7 = 9;
	short B_x_rw1_bt8 = 10;
	short B_x_rw1_bt9 = 11;
	short B_x_rw1_bt10 = 20;
	short B_x_rw1_tb1 = 12;
	short B_x_rw1_tb2 = 13;
	short B_x_rw1_tb3 = 14;
	short B_x_rw1_tb4 = 15;
	short B_x_rw1_tb5 = 16;
	short B_x_rw1_tb6 = 17;
	short B_x_rw1_tb7 = 18;
	short B_x_rw1_tb8 = 19;
	
	
	short B_x_renwu_or1 = 1;
	short B_x_renwu_or2 = 2;
	short B_x_renwu_bt1 = 3;
	short B_x_renwu_bt2 = 4;
	short B_x_renwu_bt3 = 5;
	short B_x_renwu_bt4 = 6;
	short B_x_renwu_bt5 = 7;
	short B_x_renwu_bt6 = 8;
	short B_x_renwu_bt7 = 9;
	short B_x_renwu_bt8 = 10;
	short B_x_renwu_or3 = 11;
	short B_x_renwu_or4 = 12;
	short B_x_renwu_or5 = 13;
	
	
	/**
	 * B_x_xs1_ and B_x_xs2_ both have or1 and or2 at 1 and 2, with their tb ids starting at 3.
	 */
	short B_x_xs1_or1 = 1;
	short B_x_xs1_or2 = 2;
	short B_x_xs1_tb1 = 3;
	
	
	short B_x_xs2_or1 = 1;
	short B_x_xs2_or2 = 2;
	short B_x_xs2_tb1 = 3;
	short B_x_xs2_tb2 = 4;
	
	
	/**
	 * B_x_xs3_ and B_x_xs4_ share one layout over 1 to 35. or1 and or2 are 1 and 2, bt1 to bt22
	 * are 3 to 24 (n + 2), tb1 is 25, tb2 to tb6 are 26 to 30, and bt23 to bt27 are 31 to 35. tb1
	 * is declared right after bt1 but is valued after bt22.
	 */
	short B_x_xs3_or1 = 1;
	short B_x_xs3_or2 = 2;
	short B_x_xs3_bt1 = 3;
	short B_x_xs3_tb1 = 25;
	short B_x_xs3_bt2 = 4;
	short B_x_xs3_bt3 = 5;
	short B_x_xs3_bt4 = 6;
	short B_x_xs3_bt5 = 7;
	short B_x_xs3_bt6 = 8;
	short B_x_xs3_bt7 = 9;
	short B_x_xs3_bt8 = 10;
	short B_x_xs3_bt9 = 11;
	short B_x_xs3_bt10 = 12;
	short B_x_xs3_bt11 = 13;
	short B_x_xs3_bt12 = 14;
	short B_x_xs3_bt13 = 15;
	short B_x_xs3_bt14 = 16;
	short B_x_xs3_bt15 = 17;
	short B_x_xs3_bt16 = 18;
	short B_x_xs3_bt17 = 19;
	short B_x_xs3_bt18 = 20;
	short B_x_xs3_bt19 = 21;
	short B_x_xs3_bt20 = 22;
	short B_x_xs3_bt21 = 23;
	short B_x_xs3_bt22 = 24;
	short B_x_xs3_tb2 = 26;
	short B_x_xs3_tb3 = 27;
	short B_x_xs3_tb4 = 28;
	short B_x_xs3_tb5 = 29;
	short B_x_xs3_tb6 = 30;
	short B_x_xs3_bt23 = 31;
	short B_x_xs3_bt24 = 32;
	short B_x_xs3_bt25 = 33;
	short B_x_xs3_bt26 = 34;
	short B_x_xs3_bt27 = 35;
	
	
	/**
	 * B_x_xs4_ has the same values as B_x_xs3_ name for name, kept as a separate set of constants.
	 */
	short B_x_xs4_or1 = 1;
	short B_x_xs4_or2 = 2;
	short B_x_xs4_bt1 = 3;
	short B_x_xs4_tb1 = 25;
	short B_x_xs4_bt2 = 4;
	short B_x_xs4_bt3 = 5;
	short B_x_xs4_bt4 = 6;
	short B_x_xs4_bt5 = 7;
	short B_x_xs4_bt6 = 8;
	short B_x_xs4_bt7 = 9;
	short B_x_xs4_bt8 = 10;
	short B_x_xs4_bt9 = 11;
	short B_x_xs4_bt10 = 12;
	short B_x_xs4_bt11 = 13;
	short B_x_xs4_bt12 = 14;
	short B_x_xs4_bt13 = 15;
	short B_x_xs4_bt14 = 16;
	short B_x_xs4_bt15 = 17;
	short B_x_xs4_bt16 = 18;
	short B_x_xs4_bt17 = 19;
	short B_x_xs4_bt18 = 20;
	short B_x_xs4_bt19 = 21;
	short B_x_xs4_bt20 = 22;
	short B_x_xs4_bt21 = 23;
	short B_x_xs4_bt22 = 24;
	short B_x_xs4_tb2 = 26;
	short B_x_xs4_tb3 = 27;
	short B_x_xs4_tb4 = 28;
	short B_x_xs4_tb5 = 29;
	short B_x_xs4_tb6 = 30;
	short B_x_xs4_bt23 = 31;
	short B_x_xs4_bt24 = 32;
	short B_x_xs4_bt25 = 33;
	short B_x_xs4_bt26 = 34;
	short B_x_xs4_bt27 = 35;
	
	
	/**
	 * In B_x_xl1_, tb1 is declared before or1 and or2 but takes 3, after both.
	 */
	short B_x_xl1_tb1 = 3;
	short B_x_xl1_or1 = 1;
	short B_x_xl1_or2 = 2;
	
	
	/**
	 * B_x_xl2_ has or1 to or3 at 1 to 3, and tb n equals n + 3 up to tb5 at 8.
	 */
	short B_x_xl2_or1 = 1;
	short B_x_xl2_or2 = 2;
	short B_x_xl2_or3 = 3;
	short B_x_xl2_tb1 = 4;
	short B_x_xl2_tb2 = 5;
	short B_x_xl2_tb3 = 6;
	short B_x_xl2_tb4 = 7;
	short B_x_xl2_tb5 = 8;

	
	
	/**
	 * B_x_xl3_ has the same head as B_x_xl2_: or1 to or3 at 1 to 3 and tb1 to tb5 at 4 to 8. It
	 * adds bt1 to bt15 at 9 to 23 (n + 8), which are declared before the or ids.
	 */
	short B_x_xl3_bt1 = 9;
	short B_x_xl3_bt2 = 10;
	short B_x_xl3_bt3 = 11;
	short B_x_xl3_bt4 = 12;
	short B_x_xl3_bt5 = 13;
	short B_x_xl3_bt6 = 14;
	short B_x_xl3_bt7 = 15;
	short B_x_xl3_bt8 = 16;
	short B_x_xl3_bt9 = 17;
	short B_x_xl3_bt10 = 18;
	short B_x_xl3_bt11 = 19;
	short B_x_xl3_bt12 = 20;
	short B_x_xl3_bt13 = 21;
	short B_x_xl3_bt14 = 22;
	short B_x_xl3_bt15 = 23;
	short B_x_xl3_or1 = 1;
	short B_x_xl3_or2 = 2;
	short B_x_xl3_or3 = 3;
	short B_x_xl3_tb1 = 4;
	short B_x_xl3_tb2 = 5;
	short B_x_xl3_tb3 = 6;
	short B_x_xl3_tb4 = 7;
	short B_x_xl3_tb5 = 8;
	
	
	/**
	 * B_x_sd3_ covers 1 to 44. bt1 to bt3 are 3 to 5, or3 is 6, tb1 is 7, bt4 to bt21 are 8 to 25
	 * (n + 4), and tb2 to tb20 are 26 to 44 (n + 24). B_x_bb3_ below uses this same layout.
	 */
	short B_x_sd3_bt1 = 3;
	short B_x_sd3_bt2 = 4;
	short B_x_sd3_bt3 = 5;
	short B_x_sd3_tb1 = 7;
	short B_x_sd3_tb2 = 26;
	short B_x_sd3_tb3 = 27;
	short B_x_sd3_tb4 = 28;
	short B_x_sd3_tb5 = 29;
	short B_x_sd3_tb6 = 30;
	short B_x_sd3_tb7 = 31;
	short B_x_sd3_tb8 = 32;
	short B_x_sd3_tb9 = 33;
	short B_x_sd3_tb10 = 34;
	short B_x_sd3_tb11 = 35;
	short B_x_sd3_tb12 = 36;
	short B_x_sd3_tb13 = 37;
	short B_x_sd3_tb14 = 38;
	short B_x_sd3_tb15 = 39;
	short B_x_sd3_tb16 = 40;
	short B_x_sd3_tb17 = 41;
	short B_x_sd3_tb18 = 42;
	short B_x_sd3_tb19 = 43;
	short B_x_sd3_tb20 = 44;
	short B_x_sd3_bt4 = 8;
	short B_x_sd3_bt5 = 9;
	short B_x_sd3_bt6 = 10;
	short B_x_sd3_bt7 = 11;
	short B_x_sd3_bt8 = 12;
	short B_x_sd3_bt9 = 13;
	short B_x_sd3_bt10 = 14;
	short B_x_sd3_bt11 = 15;
	short B_x_sd3_bt12 = 16;
	short B_x_sd3_bt13 = 17;
	short B_x_sd3_bt14 = 18;
	short B_x_sd3_bt15 = 19;
	short B_x_sd3_bt16 = 20;
	short B_x_sd3_bt17 = 21;
	short B_x_sd3_bt18 = 22;
	short B_x_sd3_bt19 = 23;
	short B_x_sd3_bt20 = 24;
	short B_x_sd3_bt21 = 25;
	short B_x_sd3_or1 = 1;
	short B_x_sd3_or2 = 2;
	short B_x_sd3_or3 = 6;
	
	
	
	/**
	 * B_x_sd1_ has or1 at 1, and bt n equals n + 1 up to bt3 at 4.
	 */
	short B_x_sd1_or1 = 1;
	short B_x_sd1_bt1 = 2;
	short B_x_sd1_bt2 = 3;
	short B_x_sd1_bt3 = 4;
	
	
	
	short B_x_sx1_or1 = 1;
	short B_x_sx1_or2 = 2;
	
	
	/**
	 * B_x_sx2_ has or1 at 1, and bt n equals n + 1 up to bt8 at 9. B_x_sx1_ and B_x_sx3_ hold only
	 * or ids, numbered 1 upward.
	 */
	short B_x_sx2_or1 = 1;
	short B_x_sx2_bt1 = 2;
	short B_x_sx2_bt2 = 3;
	short B_x_sx2_bt3 = 4;
	short B_x_sx2_bt4 = 5;
	short B_x_sx2_bt5 = 6;
	short B_x_sx2_bt6 = 7;
	short B_x_sx2_bt7 = 8;
	short B_x_sx2_bt8 = 9;
	
	
	
	short B_x_sx3_or1 = 1;
	short B_x_sx3_or2 = 2;
	short B_x_sx3_or3 = 3;
	
	/**
	 * B_x_sx4_ has or1 and or2 at 1 and 2, and tb n equals n + 2 up to tb6 at 8.
	 */
	short B_x_sx4_or1 = 1;
	short B_x_sx4_or2 = 2;
	short B_x_sx4_tb1 = 3;
	short B_x_sx4_tb2 = 4;
	short B_x_sx4_tb3 = 5;
	short B_x_sx4_tb4 = 6;
	short B_x_sx4_tb5 = 7;
	short B_x_sx4_tb6 = 8;
	
	
	/**
	 * B_x_sx5_ covers 1 to 28. or1 to or3 are 1 to 3, bt1 to bt6 are 4 to 9, tb1 to tb6 are 10 to
	 * 15, bt7 is 16, tb7 to tb11 are 17 to 21, bt8 is 22, and tb12 to tb17 are 23 to 28. The
	 * single ids bt7 and bt8 split the tb run twice.
	 */
	short B_x_sx5_or1 = 1;
	short B_x_sx5_or2 = 2;
	short B_x_sx5_or3 = 3;
	short B_x_sx5_bt1 = 4;
	short B_x_sx5_bt2 = 5;
	short B_x_sx5_bt3 = 6;
	short B_x_sx5_bt4 = 7;
	short B_x_sx5_bt5 = 8;
	short B_x_sx5_bt6 = 9;
	short B_x_sx5_tb1 = 10;
	short B_x_sx5_tb2 = 11;
	short B_x_sx5_tb3 = 12;
	short B_x_sx5_tb4 = 13;
	short B_x_sx5_tb5 = 14;
	short B_x_sx5_tb6 = 15;
	short B_x_sx5_bt7 = 16;
	short B_x_sx5_tb7 = 17;
	short B_x_sx5_tb8 = 18;
	short B_x_sx5_tb9 = 19;
	short B_x_sx5_tb10 = 20;
	short B_x_sx5_tb11 = 21;
	short B_x_sx5_bt8 = 22;
	short B_x_sx5_tb12 = 23;
	short B_x_sx5_tb13 = 24;
	short B_x_sx5_tb14 = 25;
	short B_x_sx5_tb15 = 26;
	short B_x_sx5_tb16 = 27;
	short B_x_sx5_tb17 = 28;
	
	
	/**
	 * B_x_bb1_ and B_x_bb2_ both have or1 and or2 at 1 and 2, with tb n equal to n + 2.
	 */
	short B_x_bb1_or1 = 1;
	short B_x_bb1_or2 = 2;
	short B_x_bb1_tb1 = 3;
	short B_x_bb1_tb2 = 4;
	short B_x_bb1_tb3 = 5;
	short B_x_bb1_tb4 = 6;
	short B_x_bb1_tb5 = 7;
	
	
	short B_x_bb2_or1 = 1;
	short B_x_bb2_or2 = 2;
	short B_x_bb2_tb1 = 3;
	short B_x_bb2_tb2 = 4;
	short B_x_bb2_tb3 = 5;
	short B_x_bb2_tb4 = 6;
	short B_x_bb2_tb5 = 7;
	short B_x_bb2_tb6 = 8;
	
	
	/**
	 * B_x_bb3_ matches B_x_sd3_ value for value: or1 and or2 at 1 and 2, bt1 to bt3 at 3 to 5, or3
	 * at 6, tb1 at 7, bt4 to bt21 at 8 to 25, and tb2 to tb20 at 26 to 44.
	 */
	short B_x_bb3_or1 = 1;
	short B_x_bb3_or2 = 2;
	short B_x_bb3_bt1 = 3;
	short B_x_bb3_bt2 = 4;
	short B_x_bb3_bt3 = 5;
	short B_x_bb3_or3 = 6;
	short B_x_bb3_tb1 = 7;
	short B_x_bb3_bt4 = 8;
	short B_x_bb3_bt5 = 9;
	short B_x_bb3_bt6 = 10;
	short B_x_bb3_bt7 = 11;
	short B_x_bb3_bt8 = 12;
	short B_x_bb3_bt9 = 13;
	short B_x_bb3_bt10 = 14;
	short B_x_bb3_bt11 = 15;
	short B_x_bb3_bt12 = 16;
	short B_x_bb3_bt13 = 17;
	short B_x_bb3_bt14 = 18;
	short B_x_bb3_bt15 = 19;
	short B_x_bb3_bt16 = 20;
	short B_x_bb3_bt17 = 21;
	short B_x_bb3_bt18 = 22;
	short B_x_bb3_bt19 = 23;
	short B_x_bb3_bt20 = 24;
	short B_x_bb3_bt21 = 25;
	short B_x_bb3_tb2 = 26;
	short B_x_bb3_tb3 = 27;
	short B_x_bb3_tb4 = 28;
	short B_x_bb3_tb5 = 29;
	short B_x_bb3_tb6 = 30;
	short B_x_bb3_tb7 = 31;
	short B_x_bb3_tb8 = 32;
	short B_x_bb3_tb9 = 33;
	short B_x_bb3_tb10 = 34;
	short B_x_bb3_tb11 = 35;
	short B_x_bb3_tb12 = 36;
	short B_x_bb3_tb13 = 37;
	short B_x_bb3_tb14 = 38;
	short B_x_bb3_tb15 = 39;
	short B_x_bb3_tb16 = 40;
	short B_x_bb3_tb17 = 41;
	short B_x_bb3_tb18 = 42;
	short B_x_bb3_tb19 = 43;
	short B_x_bb3_tb20 = 44;
	
	
	/**
	 * B_x_2j_ has or1 and or2 at 1 and 2, bt n equal to n + 2 up to bt7 at 9, and tb1 to tb3 at 10
	 * to 12. Then or3 is 13 and tb4 is 14, so or3 breaks the tb run.
	 */
	short B_x_2j_or1 = 1;
	short B_x_2j_or2 = 2;
	short B_x_2j_bt1 = 3;
	short B_x_2j_bt2 = 4;
	short B_x_2j_bt3 = 5;
	short B_x_2j_bt4 = 6;
	short B_x_2j_bt5 = 7;
	short B_x_2j_bt6 = 8;
	short B_x_2j_bt7 = 9;
	short B_x_2j_tb1 = 10;
	short B_x_2j_tb2 = 11;
	short B_x_2j_tb3 = 12;
	short B_x_2j_or3 = 13;
	short B_x_2j_tb4 = 14;
	
	
	/**
	 * B_x_jnkj_ has or1 at 1, bt n equal to n + 1 from 2 to 6, and tb n equal to n + 6 from 7 to
	 * 9.
	 */
	short B_x_jnkj_or1 = 1;
	short B_x_jnkj_bt1 = 2;
	short B_x_jnkj_bt2 = 3;
	short B_x_jnkj_bt3 = 4;
	short B_x_jnkj_bt4 = 5;
	short B_x_jnkj_bt5 = 6;
	short B_x_jnkj_tb1 = 7;
	short B_x_jnkj_tb2 = 8;
	short B_x_jnkj_tb3 = 9;
	
	
	short B_x_waibu3_or1 = 1;
	
	
	/**
	 * In B_lording_N_, or2 is declared before or1 but holds the larger value, 2.
	 */
	short B_lording_N_or2 = 2;
	short B_lording_N_or1 = 1;
	
	
	short B_pause_N_bt1 = 1;
	
	
	/**
	 * B_lolsz2_ has or1 and or2 at 1 and 2, then bt1 at 3 and tb1 at 4.
	 */
	short B_lolsz2_or1 = 1;
	short B_lolsz2_or2 = 2;
	short B_lolsz2_bt1 = 3;
	short B_lolsz2_tb1 = 4;
	
	
	/**
	 * In B_lolsz1_, or3 is 4, between bt1 at 3 and bt2 at 5, so the bt ids are not consecutive in
	 * value.
	 */
	short B_lolsz1_or1 = 1;
	short B_lolsz1_or2 = 2;
	short B_lolsz1_bt1 = 3;
	short B_lolsz1_or3 = 4;
	short B_lolsz1_bt2 = 5;
	short B_lolsz1_bt3 = 6;
	
	
	/**
	 * B_loljfdj_ covers 1 to 27. bt1 to bt10 are declared first but take 9 to 18 (n + 8), after
	 * or1 to or8 at 1 to 8. tb1 to tb7 are 19 to 25, and bt11 and bt12 end the group at 26 and 27.
	 */
	short B_loljfdj_bt1 = 9;
	short B_loljfdj_bt2 = 10;
	short B_loljfdj_bt3 = 11;
	short B_loljfdj_bt4 = 12;
	short B_loljfdj_bt5 = 13;
	short B_loljfdj_bt6 = 14;
	short B_loljfdj_bt7 = 15;
	short B_loljfdj_bt8 = 16;
	short B_loljfdj_bt9 = 17;
	short B_loljfdj_bt10 = 18;
	short B_loljfdj_or1 = 1;
	short B_loljfdj_or2 = 2;
	short B_loljfdj_or3 = 3;
	short B_loljfdj_or4 = 4;
	short B_loljfdj_or5 = 5;
	short B_loljfdj_or6 = 6;
	short B_loljfdj_or7 = 7;
	short B_loljfdj_or8 = 8;
	short B_loljfdj_tb1 = 19;
	short B_loljfdj_tb2 = 20;
	short B_loljfdj_tb3 = 21;
	short B_loljfdj_tb4 = 22;
	short B_loljfdj_tb5 = 23;
	short B_loljfdj_tb6 = 24;
	short B_loljfdj_tb7 = 25;
	short B_loljfdj_bt11 = 26;
	short B_loljfdj_bt12 = 27;
	
	
	/**
	 * B_loljfsc_ has or1 to or4 at 1 to 4, tb1 at 5, and bt n equal to n + 5 from 6 to 13, with
	 * the bt ids declared first.
	 */
	short B_loljfsc_bt1 = 6;
	short B_loljfsc_bt2 = 7;
	short B_loljfsc_bt3 = 8;
	short B_loljfsc_bt4 = 9;
	short B_loljfsc_bt5 = 10;
	short B_loljfsc_bt6 = 11;
	short B_loljfsc_bt7 = 12;
	short B_loljfsc_bt8 = 13;
	short B_loljfsc_or1 = 1;
	short B_loljfsc_or2 = 2;
	short B_loljfsc_or3 = 3;
	short B_loljfsc_or4 = 4;
	short B_loljfsc_tb1 = 5;
	
	
	/**
	 * B_lol2jk_ has or1 and or2 at 1 and 2, bt1 and bt2 at 3 and 4, and tb1 at 5.
	 */
	short B_lol2jk_bt1 = 3;
	short B_lol2jk_bt2 = 4;
	short B_lol2jk_or1 = 1;
	short B_lol2jk_or2 = 2;
	short B_lol2jk_tb1 = 5;
	
	
	/**
	 * B_lolrw_ covers 1 to 26. or1 to or7 are 1 to 7, with or7 declared last, and bt1 to bt8 are 8
	 * to 15. Then come or8 16, sb1 17, tb1 18, tb2 19, bt9 20, tb3 21, bt10 to bt12 22 to 24, and
	 * tb4 and tb5 at 25 and 26.
	 */
	short B_lolrw_bt1 = 8;
	short B_lolrw_bt2 = 9;
	short B_lolrw_bt3 = 10;
	short B_lolrw_bt4 = 11;
	short B_lolrw_bt5 = 12;
	short B_lolrw_bt6 = 13;
	short B_lolrw_bt7 = 14;
	short B_lolrw_bt8 = 15;
	short B_lolrw_or1 = 1;
	short B_lolrw_or2 = 2;
	short B_lolrw_or3 = 3;
	short B_lolrw_or4 = 4;
	short B_lolrw_or5 = 5;
	short B_lolrw_or6 = 6;
	short B_lolrw_bt9 = 20;
	short B_lolrw_tb3 = 21;
	short B_lolrw_tb4 = 25;
	short B_lolrw_tb5 = 26;
	short B_lolrw_tb1 = 18;
	short B_lolrw_tb2 = 19;
	short B_lolrw_bt10 = 22;
	short B_lolrw_bt11 = 23;
	short B_lolrw_bt12 = 24;
	short B_lolrw_or8 = 16;
	short B_lolrw_sb1 = 17;
	short B_lolrw_or7 = 7;
	
	
	/**
	 * B_zhuanjing_ covers 1 to 61. or1 to or3 are 1 to 3. bt17, declared near the end, takes 4.
	 * or4 to or12 are 5 to 13 (n + 1), and bt1 to bt16 are 14 to 29 (n + 13).
	 */
	short B_zhuanjing_or1 = 1;
	short B_zhuanjing_or2 = 2;
	short B_zhuanjing_or3 = 3;
	short B_zhuanjing_or4 = 5;
	short B_zhuanjing_or5 = 6;
	short B_zhuanjing_or6 = 7;
	short B_zhuanjing_or7 = 8;
	short B_zhuanjing_or8 = 9;
	short B_zhuanjing_or9 = 10;
	short B_zhuanjing_or10 = 11;
	short B_zhuanjing_or11 = 12;
	short B_zhuanjing_or12 = 13;
	short B_zhuanjing_bt1 = 14;
	short B_zhuanjing_bt2 = 15;
	short B_zhuanjing_bt3 = 16;
	short B_zhuanjing_bt4 = 17;
	short B_zhuanjing_bt5 = 18;
	short B_zhuanjing_bt6 = 19;
	short B_zhuanjing_bt7 = 20;
	short B_zhuanjing_bt8 = 21;
	short B_zhuanjing_bt9 = 22;
	short B_zhuanjing_bt10 = 23;
	short B_zhuanjing_bt11 = 24;
	short B_zhuanjing_bt12 = 25;
	short B_zhuanjing_bt13 = 26;
	short B_zhuanjing_bt14 = 27;
	short B_zhuanjing_bt15 = 28;
	short B_zhuanjing_bt16 = 29;
	/**
	 * tb1 to tb8 are 30 to 37, then tb10 is 38, tb11 is 39 and tb9 is 40, so tb9 is out of order.
	 * tb12 to tb28 are 41 to 57 (n + 29), and or13, bt18, tb29 and tb30 close the group at 58 to
	 * 61.
	 */
	short B_zhuanjing_tb1 = 30;
	short B_zhuanjing_tb2 = 31;
	short B_zhuanjing_tb3 = 32;
	short B_zhuanjing_tb4 = 33;
	short B_zhuanjing_tb5 = 34;
	short B_zhuanjing_tb6 = 35;
	short B_zhuanjing_tb7 = 36;
	short B_zhuanjing_tb8 = 37;
	short B_zhuanjing_tb9 = 40;
	short B_zhuanjing_tb10 = 38;
	short B_zhuanjing_tb11 = 39;
	short B_zhuanjing_tb12 = 41;
	short B_zhuanjing_tb13 = 42;
	short B_zhuanjing_tb14 = 43;
	short B_zhuanjing_tb15 = 44;
	short B_zhuanjing_tb16 = 45;
	short B_zhuanjing_tb17 = 46;
	short B_zhuanjing_tb18 = 47;
	short B_zhuanjing_tb19 = 48;
	short B_zhuanjing_tb20 = 49;
	short B_zhuanjing_tb21 = 50;
	short B_zhuanjing_tb22 = 51;
	short B_zhuanjing_tb23 = 52;
	short B_zhuanjing_tb24 = 53;
	short B_zhuanjing_tb25 = 54;
	short B_zhuanjing_tb26 = 55;
	short B_zhuanjing_tb27 = 56;
	short B_zhuanjing_tb28 = 57;
	short B_zhuanjing_bt17 = 4;
	short B_zhuanjing_or13 = 58;
	short B_zhuanjing_bt18 = 59;
	short B_zhuanjing_tb29 = 60;
	short B_zhuanjing_tb30 = 61;
	
	
	/**
	 * B_xitong_ has or1 to or3 at 1 to 3, and bt n equals n + 3 up to bt11 at 14.
	 */
	short B_xitong_or1 = 1;
	short B_xitong_or2 = 2;
	short B_xitong_or3 = 3;
	short B_xitong_bt1 = 4;
	short B_xitong_bt2 = 5;
	short B_xitong_bt3 = 6;
	short B_xitong_bt4 = 7;
	short B_xitong_bt5 = 8;
	short B_xitong_bt6 = 9;
	short B_xitong_bt7 = 10;
	short B_xitong_bt8 = 11;
	short B_xitong_bt9 = 12;
	short B_xitong_bt10 = 13;
	short B_xitong_bt11 = 14;
	
	
	/**
	 * B_shangdian_ covers 1 to 38. or1 to or8 are 1 to 8, bt1 to bt5 are 9 to 13, bt17 is 14, bt6
	 * to bt15 are 15 to 24 (n + 9), and tb1 to tb9 are 25 to 33. The group ends with bt16 34, or9
	 * 35, sb1 36, bt18 37 and tb10 38.
	 */
	short B_shangdian_or1 = 1;
	short B_shangdian_or2 = 2;
	short B_shangdian_or3 = 3;
	short B_shangdian_or4 = 4;
	short B_shangdian_or5 = 5;
	short B_shangdian_or6 = 6;
	short B_shangdian_or7 = 7;
	short B_shangdian_or8 = 8;
	short B_shangdian_bt1 = 9;
	short B_shangdian_bt2 = 10;
	short B_shangdian_bt3 = 11;
	short B_shangdian_bt4 = 12;
	short B_shangdian_bt5 = 13;
	short B_shangdian_bt6 = 15;
	short B_shangdian_bt7 = 16;
	short B_shangdian_bt8 = 17;
	short B_shangdian_bt9 = 18;
	short B_shangdian_bt10 = 19;
	short B_shangdian_bt11 = 20;
	short B_shangdian_bt12 = 21;
	short B_shangdian_bt13 = 22;
	short B_shangdian_bt14 = 23;
	short B_shangdian_bt15 = 24;
	short B_shangdian_tb1 = 25;
	short B_shangdian_tb2 = 26;
	short B_shangdian_tb3 = 27;
	short B_shangdian_tb4 = 28;
	short B_shangdian_tb5 = 29;
	short B_shangdian_tb6 = 30;
	short B_shangdian_tb7 = 31;
	short B_shangdian_tb8 = 32;
	short B_shangdian_tb9 = 33;
	short B_shangdian_bt16 = 34;
	short B_shangdian_or9 = 35;
	short B_shangdian_sb1 = 36;
	short B_shangdian_bt17 = 14;
	short B_shangdian_bt18 = 37;
	short B_shangdian_tb10 = 38;
	
	
	/**
	 * B_cangku_ covers 1 to 69. or1 to or9 are 1 to 9, bt1 to bt55 are 10 to 64 with bt n equal to
	 * n + 9 (bt55 is 64), sb1 and sb2 are 65 and 66, and tb1 to tb3 are 67 to 69. The even step
	 * means B_cangku_bt1 + (n - 1) gives bt n.
	 */
	short B_cangku_or1 = 1;
	short B_cangku_or2 = 2;
	short B_cangku_or3 = 3;
	short B_cangku_or4 = 4;
	short B_cangku_or5 = 5;
	short B_cangku_or6 = 6;
	short B_cangku_or7 = 7;
	short B_cangku_or8 = 8;
	short B_cangku_or9 = 9;
	short B_cangku_bt1 = 10;
	short B_cangku_bt2 = 11;
	short B_cangku_bt3 = 12;
	short B_cangku_bt4 = 13;
	short B_cangku_bt5 = 14;
	short B_cangku_bt6 = 15;
	short B_cangku_bt7 = 16;
	short B_cangku_bt8 = 17;
	short B_cangku_bt9 = 18;
	short B_cangku_bt10 = 19;
	short B_cangku_bt11 = 20;
	short B_cangku_bt12 = 21;
	short B_cangku_bt13 = 22;
	short B_cangku_bt14 = 23;
	short B_cangku_bt15 = 24;
	short B_cangku_bt16 = 25;
	short B_cangku_bt17 = 26;
	short B_cangku_bt18 = 27;
	short B_cangku_bt19 = 28;
	short B_cangku_bt20 = 29;
	short B_cangku_bt21 = 30;
	short B_cangku_bt22 = 31;
	short B_cangku_bt23 = 32;
	short B_cangku_bt24 = 33;
	short B_cangku_bt25 = 34;
	short B_cangku_bt26 = 35;
	short B_cangku_bt27 = 36;
	short B_cangku_bt28 = 37;
	short B_cangku_bt29 = 38;
	short B_cangku_bt30 = 39;
	short B_cangku_bt31 = 40;
	short B_cangku_bt32 = 41;
	short B_cangku_bt33 = 42;
	short B_cangku_bt34 = 43;
	short B_cangku_bt35 = 44;
	short B_cangku_bt36 = 45;
	short B_cangku_bt37 = 46;
	short B_cangku_bt38 = 47;
	short B_cangku_bt39 = 48;
	short B_cangku_bt40 = 49;
	short B_cangku_bt41 = 50;
	short B_cangku_bt42 = 51;
	short B_cangku_bt43 = 52;
	short B_cangku_bt44 = 53;
	short B_cangku_bt45 = 54;
	short B_cangku_bt46 = 55;
	short B_cangku_bt47 = 56;
	short B_cangku_bt48 = 57;
	short B_cangku_bt49 = 58;
	short B_cangku_bt50 = 59;
	short B_cangku_bt51 = 60;
	short B_cangku_bt52 = 61;
	short B_cangku_bt53 = 62;
	short B_cangku_bt54 = 63;
	short B_cangku_bt55 = 64;
	short B_cangku_sb1 = 65;
	short B_cangku_sb2 = 66;
	short B_cangku_tb1 = 67;
	short B_cangku_tb2 = 68;
	short B_cangku_tb3 = 69;
	
	
	/**
	 * B_dubo_ covers 1 to 69. or1 to or8 are 1 to 8, bt1 to bt52 are 9 to 60 with bt n equal to n
	 * + 8 (bt52 is 60), and tb1 to tb9 are 61 to 69, where tb n equals n + 60.
	 */
	short B_dubo_or1 = 1;
	short B_dubo_or2 = 2;
	short B_dubo_or3 = 3;
	short B_dubo_or4 = 4;
	short B_dubo_or5 = 5;
	short B_dubo_or6 = 6;
	short B_dubo_or7 = 7;
	short B_dubo_or8 = 8;
	short B_dubo_bt1 = 9;
	short B_dubo_bt2 = 10;
	short B_dubo_bt3 = 11;
	short B_dubo_bt4 = 12;
	short B_dubo_bt5 = 13;
	short B_dubo_bt6 = 14;
	short B_dubo_bt7 = 15;
	short B_dubo_bt8 = 16;
	short B_dubo_bt9 = 17;
	short B_dubo_bt10 = 18;
	short B_dubo_bt11 = 19;
	short B_dubo_bt12 = 20;
	short B_dubo_bt13 = 21;
	short B_dubo_bt14 = 22;
	short B_dubo_bt15 = 23;
	short B_dubo_bt16 = 24;
	short B_dubo_bt17 = 25;
	short B_dubo_bt18 = 26;
	short B_dubo_bt19 = 27;
	short B_dubo_bt20 = 28;
	short B_dubo_bt21 = 29;
	short B_dubo_bt22 = 30;
	short B_dubo_bt23 = 31;
	short B_dubo_bt24 = 32;
	short B_dubo_bt25 = 33;
	short B_dubo_bt26 = 34;
	short B_dubo_bt27 = 35;
	short B_dubo_bt28 = 36;
	short B_dubo_bt29 = 37;
	short B_dubo_bt30 = 38;
	short B_dubo_bt31 = 39;
	short B_dubo_bt32 = 40;
	short B_dubo_bt33 = 41;
	short B_dubo_bt34 = 42;
	short B_dubo_bt35 = 43;
	short B_dubo_bt36 = 44;
	short B_dubo_bt37 = 45;
	short B_dubo_bt38 = 46;
	short B_dubo_bt39 = 47;
	short B_dubo_bt40 = 48;
	short B_dubo_bt41 = 49;
	short B_dubo_bt42 = 50;
	short B_dubo_bt43 = 51;
	short B_dubo_bt44 = 52;
	short B_dubo_bt45 = 53;
	short B_dubo_bt46 = 54;
	short B_dubo_bt47 = 55;
	short B_dubo_bt48 = 56;
	short B_dubo_bt49 = 57;
	short B_dubo_bt50 = 58;
	short B_dubo_bt51 = 59;
	short B_dubo_bt52 = 60;
	short B_dubo_tb1 = 61;
	short B_dubo_tb2 = 62;
	short B_dubo_tb3 = 63;
	short B_dubo_tb4 = 64;
	short B_dubo_tb5 = 65;
	short B_dubo_tb6 = 66;
	short B_dubo_tb7 = 67;
	short B_dubo_tb8 = 68;
	short B_dubo_tb9 = 69;
	
	
	/**
	 * B_duanxin_ has or1 to or7 at 1 to 7, bt n equal to n + 7 from 8 to 18, and tb n equal to n +
	 * 18 from 19 to 30.
	 */
	short B_duanxin_or1 = 1;
	short B_duanxin_or2 = 2;
	short B_duanxin_or3 = 3;
	short B_duanxin_or4 = 4;
	short B_duanxin_or5 = 5;
	short B_duanxin_or6 = 6;
	short B_duanxin_or7 = 7;
	short B_duanxin_bt1 = 8;
	short B_duanxin_bt2 = 9;
	short B_duanxin_bt3 = 10;
	short B_duanxin_bt4 = 11;
	short B_duanxin_bt5 = 12;
	short B_duanxin_bt6 = 13;
	short B_duanxin_bt7 = 14;
	short B_duanxin_bt8 = 15;
	short B_duanxin_bt9 = 16;
	short B_duanxin_bt10 = 17;
	short B_duanxin_bt11 = 18;
	short B_duanxin_tb1 = 19;
	short B_duanxin_tb2 = 20;
	short B_duanxin_tb3 = 21;
	short B_duanxin_tb4 = 22;
	short B_duanxin_tb5 = 23;
	short B_duanxin_tb6 = 24;
	short B_duanxin_tb7 = 25;
	short B_duanxin_tb8 = 26;
	short B_duanxin_tb9 = 27;
	short B_duanxin_tb10 = 28;
	short B_duanxin_tb11 = 29;
	short B_duanxin_tb12 = 30;
	
	
	/**
	 * In B_daditu_, or1 to or11 hold values equal to their suffix, 1 to 11.
	 */
	short B_daditu_or1 = 1;
	short B_daditu_or2 = 2;
	short B_daditu_or3 = 3;
	short B_daditu_or4 = 4;
	short B_daditu_or5 = 5;
	short B_daditu_or6 = 6;
	short B_daditu_or7 = 7;
	short B_daditu_or8 = 8;
	short B_daditu_or9 = 9;
	short B_daditu_or10 = 10;
	short B_daditu_or11 = 11;
	
	
	/**
	 * In B_cundang_, bt1 to bt4 take 1 to 4, ahead of or1 to or3 at 5 to 7. tb1 to tb6 are 8 to 13
	 * and bt5 is 14, so bt5 is not bt4 + 1.
	 */
	short B_cundang_or1 = 5;
	short B_cundang_or2 = 6;
	short B_cundang_or3 = 7;
	short B_cundang_bt1 = 1;
	short B_cundang_bt2 = 2;
	short B_cundang_bt3 = 3;
	short B_cundang_bt4 = 4;
	short B_cundang_bt5 = 14;
	short B_cundang_tb1 = 8;
	short B_cundang_tb2 = 9;
	short B_cundang_tb3 = 10;
	short B_cundang_tb4 = 11;
	short B_cundang_tb5 = 12;
	short B_cundang_tb6 = 13;
	
	
	/**
	 * B_cundang_1_ has or1 and or2 at 1 and 2, bt n equal to n + 2 from 3 to 5, tb1 at 6 and or3
	 * at 7.
	 */
	short B_cundang_1_bt1 = 3;
	short B_cundang_1_bt2 = 4;
	short B_cundang_1_bt3 = 5;
	short B_cundang_1_tb1 = 6;
	short B_cundang_1_or1 = 1;
	short B_cundang_1_or2 = 2;
	short B_cundang_1_or3 = 7;
	
	
	/**
	 * B_pingjia_ has or1 and or2 at 1 and 2, and bt n equals n + 2 up to bt4 at 6.
	 */
	short B_pingjia_or1 = 1;
	short B_pingjia_or2 = 2;
	short B_pingjia_bt1 = 3;
	short B_pingjia_bt2 = 4;
	short B_pingjia_bt3 = 5;
	short B_pingjia_bt4 = 6;
	
	
	/**
	 * B_pingmu_ covers 1 to 30 with no or3. or1 and or2 are 1 and 2, bt1 to bt6 are 3 to 8, and
	 * tb1 to tb12 are 9 to 20 (n + 8). Then or4 is 21, bt7 is 22, or5 to or11 are 23 to 29 (n +
	 * 18), and bt8 is 30.
	 */
	short B_pingmu_or1 = 1;
	short B_pingmu_or2 = 2;
	short B_pingmu_bt1 = 3;
	short B_pingmu_bt2 = 4;
	short B_pingmu_bt3 = 5;
	short B_pingmu_bt4 = 6;
	short B_pingmu_or4 = 21;
	short B_pingmu_bt5 = 7;
	short B_pingmu_or5 = 23;
	short B_pingmu_or6 = 24;
	short B_pingmu_or7 = 25;
	short B_pingmu_or8 = 26;
	short B_pingmu_or9 = 27;
	short B_pingmu_or10 = 28;
	short B_pingmu_or11 = 29;
	short B_pingmu_bt6 = 8;
	short B_pingmu_bt7 = 22;
	short B_pingmu_bt8 = 30;
	short B_pingmu_tb1 = 9;
	short B_pingmu_tb2 = 10;
	short B_pingmu_tb3 = 11;
	short B_pingmu_tb4 = 12;
	short B_pingmu_tb5 = 13;
	short B_pingmu_tb6 = 14;
	short B_pingmu_tb7 = 15;
	short B_pingmu_tb8 = 16;
	short B_pingmu_tb9 = 17;
	short B_pingmu_tb10 = 18;
	short B_pingmu_tb11 = 19;
	short B_pingmu_tb12 = 20;
	
	
	/**
	 * B_qiangzhi_ has or1 and or2 at 1 and 2, tb1 at 3 and or3 at 4.
	 */
	short B_qiangzhi_or1 = 1;
	short B_qiangzhi_or2 = 2;
	short B_qiangzhi_tb1 = 3;
	short B_qiangzhi_or3 = 4;
	
	
	/**
	 * B_fengmian_ starts at or2 = 1 and has no or1. B_fengmian2_ holds only bt1 = 1, and
	 * B_fengmian1_ has or5 = 1 with bt2 to bt6 at 2 to 6. The suffix digits continue across the
	 * three groups instead of restarting in each.
	 */
	short B_fengmian_or2 = 1;
	short B_fengmian_or3 = 2;
	short B_fengmian_or4 = 3;
	short B_fengmian2_bt1 = 1;
	
	
	short B_fengmian1_bt2 = 2;
	short B_fengmian1_bt3 = 3;
	short B_fengmian1_bt4 = 4;
	short B_fengmian1_bt5 = 5;
	short B_fengmian1_bt6 = 6;
	short B_fengmian1_or5 = 1;
	
	
	/**
	 * In B_erji_1_, or2 and bt1 are both 2, so those two names cannot be told apart by value, and
	 * a switch cannot use both as case labels. bt2 is 3, tb1 is 4, and bt3 to bt7 are 5 to 9.
	 */
	short B_erji_1_or1 = 1;
	short B_erji_1_or2 = 2;
	short B_erji_1_bt1 = 2;
	short B_erji_1_bt2 = 3;
	short B_erji_1_tb1 = 4;
	short B_erji_1_bt3 = 5;
	short B_erji_1_bt4 = 6;
	short B_erji_1_bt5 = 7;
	short B_erji_1_bt6 = 8;
	short B_erji_1_bt7 = 9;
	
	
	/**
	 * In B_erji_2_, bt2 and tb1 are both 3, and bt3 and tb2 are both 4, so the same limit on
	 * switch case labels applies to each pair.
	 */
	short B_erji_2_or1 = 1;
	short B_erji_2_bt1 = 2;
	short B_erji_2_bt2 = 3;
	short B_erji_2_bt3 = 4;
	short B_erji_2_tb1 = 3;
	short B_erji_2_tb2 = 4;
	
	
	/**
	 * In B_erji_3_, bt1 to bt5 hold values equal to their suffix.
	 */
	short B_erji_3_bt1 = 1;
	short B_erji_3_bt2 = 2;
	short B_erji_3_bt3 = 3;
	short B_erji_3_bt4 = 4;
	short B_erji_3_bt5 = 5;
	
	
	/**
	 * B_chengjiu1_ has or1 at 1, bt1 at 2, tb1 at 3, and bt2 and bt3 at 4 and 5; tb1 sits between
	 * the bt ids.
	 */
	short B_chengjiu1_or1 = 1;
	short B_chengjiu1_tb1 = 3;
	short B_chengjiu1_bt1 = 2;
	short B_chengjiu1_bt2 = 4;
	short B_chengjiu1_bt3 = 5;
	
	
	/**
	 * B_fuben_ covers 1 to 47. or1 to or6 are 1 to 6, bt1 to bt5 are 7 to 11, tb1 is 12 and tb2 is
	 * 13. tb33, tb34 and tb35 take 14 to 16, ahead of tb3 to tb32 at 17 to 46 (n + 14, so tb32 is
	 * 46). or7 closes the group at 47.
	 */
	short B_fuben_or1 = 1;
	short B_fuben_or2 = 2;
	short B_fuben_or3 = 3;
	short B_fuben_or4 = 4;
	short B_fuben_or5 = 5;
	short B_fuben_or6 = 6;
	short B_fuben_bt1 = 7;
	short B_fuben_bt2 = 8;
	short B_fuben_bt3 = 9;
	short B_fuben_bt4 = 10;
	short B_fuben_bt5 = 11;
	short B_fuben_tb1 = 12;
	short B_fuben_tb2 = 13;
	short B_fuben_tb33 = 14;
	short B_fuben_tb34 = 15;
	short B_fuben_tb35 = 16;
	short B_fuben_tb3 = 17;
	short B_fuben_tb4 = 18;
	short B_fuben_tb5 = 19;
	short B_fuben_tb6 = 20;
	short B_fuben_tb7 = 21;
	short B_fuben_tb8 = 22;
	short B_fuben_tb9 = 23;
	short B_fuben_tb10 = 24;
	short B_fuben_tb11 = 25;
	short B_fuben_tb12 = 26;
	short B_fuben_tb13 = 27;
	short B_fuben_tb14 = 28;
	short B_fuben_tb15 = 29;
	short B_fuben_tb16 = 30;
	short B_fuben_tb17 = 31;
	short B_fuben_tb18 = 32;
	short B_fuben_tb19 = 33;
	short B_fuben_tb20 = 34;
	short B_fuben_tb21 = 35;
	short B_fuben_tb22 = 36;
	short B_fuben_tb23 = 37;
	short B_fuben_tb24 = 38;
	short B_fuben_tb25 = 39;
	short B_fuben_tb26 = 40;
	short B_fuben_tb27 = 41;
	short B_fuben_tb28 = 42;
	short B_fuben_tb29 = 43;
	short B_fuben_tb30 = 44;
	short B_fuben_tb31 = 45;
	short B_fuben_tb32 = 46;
	short B_fuben_or7 = 47;
	
	
	/**
	 * B_fuben_1_ has or6 at 1, or1 at 2 and bt1 at 3. tb n equals n + 3 from 4 to 7, and bt2 to
	 * bt4 are 8 to 10.
	 */
	short B_fuben_1_or6 = 1;
	short B_fuben_1_or1 = 2;
	short B_fuben_1_bt1 = 3;
	short B_fuben_1_tb1 = 4;
	short B_fuben_1_tb2 = 5;
	short B_fuben_1_tb3 = 6;
	short B_fuben_1_tb4 = 7;
	short B_fuben_1_bt2 = 8;
	short B_fuben_1_bt3 = 9;
	short B_fuben_1_bt4 = 10;
	
	
	/**
	 * B_fuben_2_ has or3 at 1 and or2 at 2, and no or1.
	 */
	short B_fuben_2_or3 = 1;
	short B_fuben_2_or2 = 2;
	
	
	/**
	 * B_duihua_ and B_duihua_1_ each have or1 and or2 at 1 and 2, with tb ids starting at 3.
	 */
	short B_duihua_or1 = 1;
	short B_duihua_or2 = 2;
	short B_duihua_tb1 = 3;
	short B_duihua_tb2 = 4;
	
	
	short B_duihua_1_or1 = 1;
	short B_duihua_1_or2 = 2;
	short B_duihua_1_tb1 = 3;
	short B_duihua_1_tb2 = 4;
	short B_duihua_1_tb3 = 5;
	short B_duihua_1_tb4 = 6;
	
	
	
	/**
	 * B_tongji_1_, B_tongji_2_ and B_tongji_3_ are declared interleaved, and each restarts at 1.
	 * In tongji_1, bt n equals n from 1 to 5. tongji_2 has or4 at 1 and bt3 at 2. tongji_3 has or4
	 * at 1, or3 at 2, and tb1 to tb6 at 3 to 8.
	 */
	short B_tongji_2_bt3 = 2;
	short B_tongji_3_or4 = 1;
	short B_tongji_2_or4 = 1;
	short B_tongji_1_bt5 = 5;
	short B_tongji_1_bt4 = 4;
	short B_tongji_1_bt3 = 3;
	short B_tongji_1_bt2 = 2;
	short B_tongji_1_bt1 = 1;
	short B_tongji_3_or3 = 2;
	short B_tongji_3_tb1 = 3;
	short B_tongji_3_tb2 = 4;
	short B_tongji_3_tb3 = 5;
	short B_tongji_3_tb4 = 6;
	short B_tongji_3_tb5 = 7;
	short B_tongji_3_tb6 = 8;
	
	
	/**
	 * B_beibao_ covers 1 to 60. or1 to or7 are 1 to 7, and bt1 to bt9 are 8 to 16 (n + 7). There
	 * is no bt10, so bt11 to bt40 take 17 to 46 (n + 6). tb1 to tb10 are 47 to 56 and sb1 is 57,
	 * followed by tb11 58, bt41 59 and tb12 60.
	 */
	short B_beibao_or1 = 1;
	short B_beibao_or2 = 2;
	short B_beibao_or3 = 3;
	short B_beibao_or4 = 4;
	short B_beibao_or5 = 5;
	short B_beibao_or6 = 6;
	short B_beibao_or7 = 7;
	short B_beibao_bt1 = 8;
	short B_beibao_bt2 = 9;
	short B_beibao_bt3 = 10;
	short B_beibao_bt4 = 11;
	short B_beibao_bt5 = 12;
	short B_beibao_bt6 = 13;
	short B_beibao_bt7 = 14;
	short B_beibao_bt8 = 15;
	short B_beibao_bt9 = 16;
	short B_beibao_bt11 = 17;
	short B_beibao_bt12 = 18;
	short B_beibao_bt13 = 19;
	short B_beibao_bt14 = 20;
	short B_beibao_bt15 = 21;
	short B_beibao_bt16 = 22;
	short B_beibao_bt17 = 23;
	short B_beibao_bt18 = 24;
	short B_beibao_bt19 = 25;
	short B_beibao_bt20 = 26;
	short B_beibao_bt21 = 27;
	short B_beibao_bt22 = 28;
	short B_beibao_bt23 = 29;
	short B_beibao_bt24 = 30;
	short B_beibao_bt25 = 31;
	short B_beibao_bt26 = 32;
	short B_beibao_bt27 = 33;
	short B_beibao_bt28 = 34;
	short B_beibao_bt29 = 35;
	short B_beibao_bt30 = 36;
	short B_beibao_bt31 = 37;
	short B_beibao_bt32 = 38;
	short B_beibao_bt33 = 39;
	short B_beibao_bt34 = 40;
	short B_beibao_bt35 = 41;
	short B_beibao_bt36 = 42;
	short B_beibao_bt37 = 43;
	short B_beibao_bt38 = 44;
	short B_beibao_bt39 = 45;
	short B_beibao_bt40 = 46;
	short B_beibao_tb1 = 47;
	short B_beibao_tb2 = 48;
	short B_beibao_tb3 = 49;
	short B_beibao_tb4 = 50;
	short B_beibao_tb5 = 51;
	short B_beibao_tb6 = 52;
	short B_beibao_tb7 = 53;
	short B_beibao_tb8 = 54;
	short B_beibao_tb9 = 55;
	short B_beibao_tb10 = 56;
	short B_beibao_sb1 = 57;
	short B_beibao_bt41 = 59;
	short B_beibao_tb11 = 58;
	short B_beibao_tb12 = 60;
	
	
	/**
	 * In B_chuanjian_, or1 to or10 hold values equal to their suffix.
	 */
	short B_chuanjian_or1 = 1;
	short B_chuanjian_or2 = 2;
	short B_chuanjian_or3 = 3;
	short B_chuanjian_or4 = 4;
	short B_chuanjian_or5 = 5;
	short B_chuanjian_or6 = 6;
	short B_chuanjian_or7 = 7;
	short B_chuanjian_or8 = 8;
	short B_chuanjian_or9 = 9;
	short B_chuanjian_or10 = 10;
	
	
	/**
	 * B_renwu_ has or1 to or6 at 1 to 6, with or5 declared before or4 and or6 declared late. bt1
	 * to bt9 are 7 to 15 (n + 6), tb1 to tb9 are 16 to 24, or7 is 25 and tb10 is 26.
	 */
	short B_renwu_or1 = 1;
	short B_renwu_or2 = 2;
	short B_renwu_or3 = 3;
	short B_renwu_or5 = 5;
	short B_renwu_or4 = 4;
	short B_renwu_bt1 = 7;
	short B_renwu_bt2 = 8;
	short B_renwu_bt3 = 9;
	short B_renwu_bt4 = 10;
	short B_renwu_bt5 = 11;
	short B_renwu_bt6 = 12;
	short B_renwu_bt7 = 13;
	short B_renwu_bt8 = 14;
	short B_renwu_bt9 = 15;
	short B_renwu_tb1 = 16;
	short B_renwu_tb2 = 17;
	short B_renwu_tb3 = 18;
	short B_renwu_tb4 = 19;
	short B_renwu_tb5 = 20;
	short B_renwu_tb6 = 21;
	short B_renwu_tb7 = 22;
	short B_renwu_tb8 = 23;
	short B_renwu_tb9 = 24;
	short B_renwu_tb10 = 26;
	short B_renwu_or6 = 6;
	short B_renwu_or7 = 25;
	
	short B_cundang_2_or1 = 1;
	short B_cundang_2_or2 = 2;
	
	/**
	 * B_xuecao_ has bt1 at 1, then tb1 and tb2 at 2 and 3.
	 */
	short B_xuecao_bt1 = 1;
	short B_xuecao_tb1 = 2;
	short B_xuecao_tb2 = 3;
	
	/**
	 * B_jineng_ covers 1 to 36. or1 to or6 are 1 to 6, bt1 to bt9 are 7 to 15 (n + 6), bt18 is 16,
	 * and bt10 to bt17 are 17 to 24 (n + 7). tb1 to tb12 are 25 to 36 (n + 24).
	 */
	short B_jineng_or1 = 1;
	short B_jineng_or2 = 2;
	short B_jineng_or3 = 3;
	short B_jineng_or4 = 4;
	short B_jineng_or5 = 5;
	short B_jineng_bt1 = 7;
	short B_jineng_bt2 = 8;
	short B_jineng_bt3 = 9;
	short B_jineng_bt4 = 10;
	short B_jineng_bt5 = 11;
	short B_jineng_bt6 = 12;
	short B_jineng_bt7 = 13;
	short B_jineng_bt8 = 14;
	short B_jineng_bt9 = 15;
	short B_jineng_bt10 = 17;
	short B_jineng_bt11 = 18;
	short B_jineng_bt12 = 19;
	short B_jineng_bt13 = 20;
	short B_jineng_bt14 = 21;
	short B_jineng_bt15 = 22;
	short B_jineng_bt16 = 23;
	short B_jineng_bt17 = 24;
	short B_jineng_or6 = 6;
	short B_jineng_bt18 = 16;
	short B_jineng_tb1 = 25;
	short B_jineng_tb2 = 26;
	short B_jineng_tb3 = 27;
	short B_jineng_tb4 = 28;
	short B_jineng_tb5 = 29;
	short B_jineng_tb6 = 30;
	short B_jineng_tb7 = 31;
	short B_jineng_tb8 = 32;
	short B_jineng_tb9 = 33;
	short B_jineng_tb10 = 34;
	short B_jineng_tb11 = 35;
	short B_jineng_tb12 = 36;
	
	
	/**
	 * B_chengjiu_ has or1 to or7 at 1 to 7, bt n equal to n + 7 from 8 to 17, and tb n equal to n
	 * + 17 from 18 to 36.
	 */
	short B_chengjiu_or1 = 1;
	short B_chengjiu_or2 = 2;
	short B_chengjiu_or3 = 3;
	short B_chengjiu_or4 = 4;
	short B_chengjiu_or5 = 5;
	short B_chengjiu_or6 = 6;
	short B_chengjiu_or7 = 7;
	short B_chengjiu_bt1 = 8;
	short B_chengjiu_bt2 = 9;
	short B_chengjiu_bt3 = 10;
	short B_chengjiu_bt4 = 11;
	short B_chengjiu_bt5 = 12;
	short B_chengjiu_bt6 = 13;
	short B_chengjiu_bt7 = 14;
	short B_chengjiu_bt8 = 15;
	short B_chengjiu_bt9 = 16;
	short B_chengjiu_bt10 = 17;
	short B_chengjiu_tb1 = 18;
	short B_chengjiu_tb2 = 19;
	short B_chengjiu_tb3 = 20;
	short B_chengjiu_tb4 = 21;
	short B_chengjiu_tb5 = 22;
	short B_chengjiu_tb6 = 23;
	short B_chengjiu_tb7 = 24;
	short B_chengjiu_tb8 = 25;
	short B_chengjiu_tb9 = 26;
	short B_chengjiu_tb10 = 27;
	short B_chengjiu_tb11 = 28;
	short B_chengjiu_tb12 = 29;
	short B_chengjiu_tb13 = 30;
	short B_chengjiu_tb14 = 31;
	short B_chengjiu_tb15 = 32;
	short B_chengjiu_tb16 = 33;
	short B_chengjiu_tb17 = 34;
	short B_chengjiu_tb18 = 35;
	short B_chengjiu_tb19 = 36;
	
	
	
	/**
	 * B_shuxing_ covers 1 to 66. or1 to or11 hold values equal to their suffix, although or9 to
	 * or11 are declared among the bt ids. bt1 to bt41 are 12 to 52 (n + 11, so bt41 is 52), tb1 to
	 * tb5 are 53 to 57, and sb1 is 58. Then bt42 is 59, tb6 to tb8 are 60 to 62, bt43 to bt45 are
	 * 63 to 65, and tb9 is 66.
	 */
	short B_shuxing_or1 = 1;
	short B_shuxing_or2 = 2;
	short B_shuxing_or3 = 3;
	short B_shuxing_or4 = 4;
	short B_shuxing_or5 = 5;
	short B_shuxing_or6 = 6;
	short B_shuxing_or7 = 7;
	short B_shuxing_or8 = 8;
	short B_shuxing_bt1 = 12;
	short B_shuxing_bt2 = 13;
	short B_shuxing_bt3 = 14;
	short B_shuxing_bt4 = 15;
	short B_shuxing_bt5 = 16;
	short B_shuxing_bt6 = 17;
	short B_shuxing_bt7 = 18;
	short B_shuxing_bt8 = 19;
	short B_shuxing_bt9 = 20;
	short B_shuxing_bt10 = 21;
	short B_shuxing_bt11 = 22;
	short B_shuxing_bt12 = 23;
	short B_shuxing_bt13 = 24;
	short B_shuxing_bt14 = 25;
	short B_shuxing_bt15 = 26;
	short B_shuxing_bt16 = 27;
	short B_shuxing_bt17 = 28;
	short B_shuxing_bt18 = 29;
	short B_shuxing_bt19 = 30;
	short B_shuxing_bt20 = 31;
	short B_shuxing_bt21 = 32;
	short B_shuxing_bt22 = 33;
	short B_shuxing_or9 = 9;
	short B_shuxing_bt23 = 34;
	short B_shuxing_bt24 = 35;
	short B_shuxing_bt25 = 36;
	short B_shuxing_bt26 = 37;
	short B_shuxing_bt27 = 38;
	short B_shuxing_bt28 = 39;
	short B_shuxing_bt29 = 40;
	short B_shuxing_bt30 = 41;
	short B_shuxing_bt31 = 42;
	short B_shuxing_bt32 = 43;
	short B_shuxing_bt33 = 44;
	short B_shuxing_or10 = 10;
	short B_shuxing_bt34 = 45;
	short B_shuxing_bt35 = 46;
	short B_shuxing_bt36 = 47;
	short B_shuxing_bt37 = 48;
	short B_shuxing_bt38 = 49;
	short B_shuxing_bt39 = 50;
	short B_shuxing_bt40 = 51;
	short B_shuxing_bt41 = 52;
	short B_shuxing_or11 = 11;
	short B_shuxing_bt42 = 59;
	short B_shuxing_bt43 = 63;
	short B_shuxing_bt44 = 64;
	short B_shuxing_bt45 = 65;
	short B_shuxing_tb1 = 53;
	short B_shuxing_tb2 = 54;
	short B_shuxing_tb3 = 55;
	short B_shuxing_tb4 = 56;
	short B_shuxing_tb5 = 57;
	short B_shuxing_sb1 = 58;
	short B_shuxing_tb6 = 60;
	short B_shuxing_tb7 = 61;
	short B_shuxing_tb8 = 62;
	short B_shuxing_tb9 = 66;
	
	
	/**
	 * B_siwang_ has or2 at 1 and or1 at 2. bt n equals n + 2 from 3 to 5, and tb1 is 6.
	 */
	short B_siwang_or1 = 2;
	short B_siwang_or2 = 1;
	short B_siwang_bt1 = 3;
	short B_siwang_bt2 = 4;
	short B_siwang_bt3 = 5;
	short B_siwang_tb1 = 6;
}
