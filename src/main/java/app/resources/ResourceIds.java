/*
 * Declares named int values in seven nested groups, which other code reads through qualified names
 * such as ResourceIds.AttrIds.A7l07. Nothing here computes, looks up or checks anything. Many
 * names recur across groups with a different number in each, so the group written at the call site
 * alone decides which value comes back. The groups' ranges rise in declaration order and never
 * overlap, so a value from one group can never equal a value from another. Every field is public,
 * static and not final, so any code can reassign it and none is a compile-time constant.
 */
package app.resources;

/**
 * The outer class has no fields of its own and only encloses the groups. Lowest to highest value
 * per group: AttrIds 2131099673 to 2131100163, BoolIds 2131230911 to 2131231022, IdIds 2131361802
 * to 2131362832, DimenIds 2131427330 to 2131427586, IntegerIds 2131558432 to 2131558491, StringIds
 * 2131820583 to 2131821489, StyleIds 2131886546 to 2131886644. Each maximum lies below the next
 * group's minimum, so a range comparison alone places any of these ints in its group. A new value
 * must stay inside its group's band to keep that true.
 */
public final class ResourceIds {
  /**
   * Private and never called, so no ResourceIds object is ever made; the groups below repeat the
   * pattern. Reading a field of a nested group initializes that nested class only, not this outer
   * one, and each group initializes separately on its first use.
   */
  private ResourceIds() {}

  /**
   * Holds 223 fields with values from 2131099673 to 2131100163, a span of 490. That gives 491
   * possible numbers for 223 fields, so the values have gaps and can't be stepped through as one
   * unbroken run. Fields are listed in name order by character code, upper case before lower case:
   * A7l07 precedes AQox0wdz4DzX because '7' comes before 'Q'. The numbers follow no order in that
   * listing. IdIds reuses this name set less four names, and DimenIds reuses all of it plus
   * fourteen more.
   */
  public static final class AttrIds {
    /**
     * The same name gives a different number, and a different position, in each group that
     * declares it. Measured from the group's bRunZQnzK0 value, A7l07 sits 125 above it here
     * (2131099798 − 2131099673), 256 above in IdIds (2131362058 − 2131361802), 66 above in
     * DimenIds (2131427396 − 2131427330) and 336 above in StringIds (2131820919 − 2131820583). No
     * group's value for a name can be derived from another group's value for it.
     */
    public static int A7l07 = 2131099798;

    /**
     * Like every field in this class, this one is not final. It therefore can't serve as a case
     * label in a switch, which needs a constant expression. javac also reads it from AttrIds at
     * run time instead of copying the number into calling classes, so a changed value here reaches
     * callers without recompiling them.
     */
    public static int AQox0wdz4DzX = 2131100110;

    /**
     * Every value in every group exceeds 1073741823, half of Integer.MAX_VALUE, so adding any two
     * of them wraps to a negative int. For example, AgLPDMN2 plus itself is 4262199746, which
     * wraps to −32767550. Subtraction stays safe: the largest possible difference is 2131886644 −
     * 2131099673 = 786971, and the gap between AgLPDMN2 and A7l07 is just 75.
     */
    public static int AgLPDMN2 = 2131099873;

    /**
     * Any code can assign a new number to this field. There is one copy per loaded AttrIds class,
     * so every later read anywhere sees the change. A reassignment can also break the rule that
     * the groups' ranges don't overlap, because nothing checks the ranges.
     */
    public static int Ax3IfVIbRBHAs466t7p = 2131099815;

    public static int CZF6sgQPqd = 2131099869;

    public static int CyZVwVMLTozbM = 2131099785;

    public static int Dj3EBeotA_B4C6Q4 = 2131100121;

    public static int DobS = 2131099714;

    public static int DxMc = 2131100019;

    public static int DytTwOHMzEfz = 2131100032;

    public static int E21QCqsfUxuZpXPI = 2131100015;

    public static int EB_jkULZGOcB9hgSS = 2131099727;

    public static int ECNu = 2131099852;

    public static int EExH9OwPk2VdldjDhZF = 2131099684;

    public static int EYZR = 2131099767;

    public static int Es9DZP1c3FtzHlhKBFJo = 2131099797;

    public static int Eth9w1XtMvsczRbhyAQG = 2131099796;

    public static int EukCVsLW0Le1 = 2131100022;

    public static int F8kJV = 2131099735;

    public static int FJrCVHw4pRygIDIkttR = 2131099999;

    public static int FKx = 2131099724;

    public static int FREDjESy7DLf = 2131099792;

    public static int FXA4hz9IUUn = 2131099812;

    public static int FexkUkwlzb1m6eqj = 2131100095;

    public static int G1v0vj2Qa1A7UEO = 2131099890;

    public static int GE8xW20J9gqZ = 2131099966;

    public static int H4pB47b = 2131099680;

    public static int H9pte = 2131099866;

    public static int HJWuH8x7Vu = 2131100122;

    public static int IBG = 2131100053;

    public static int IEOsNZaUppCfiA8qQ3 = 2131099760;

    public static int IKju6axhz = 2131099742;

    public static int IWCNjT1iXnxWLKv = 2131099903;

    public static int J2IjUQpsV = 2131099813;

    /**
     * One of the four AttrIds names that IdIds lacks, with Nnww2nPMWUDKA_IC3, cBIRQIyPbg7D7 and
     * nFsJkC7BqmYlISoLG. Together they hold the four highest AttrIds values, 2131100160 to
     * 2131100163. Code written against IdIds.JMy4rn3 fails to compile, while DimenIds and
     * StringIds both declare this name.
     */
    public static int JMy4rn3 = 2131100162;

    public static int KNeg = 2131099863;

    public static int KcMqrmKWBQTRLmfSFP92 = 2131100066;

    public static int LSGEP = 2131100086;

    public static int Lz4G0yok4BxhqPHh = 2131100014;

    public static int M1SAvjHzB8k6hl = 2131100096;

    public static int MEs2t = 2131100139;

    public static int NKPShxKQM3AnY = 2131099757;

    public static int NOF5conjak = 2131099793;

    public static int Nded8MTo0RrE05pHKu = 2131099969;

    public static int NhJkjmPyPYJ = 2131099755;

    /**
     * The highest value in AttrIds. Subtracting the lowest, bRunZQnzK0, gives 2131100163 −
     * 2131099673 = 490, the span quoted for the group.
     */
    public static int Nnww2nPMWUDKA_IC3 = 2131100163;

    public static int O2m8V5zpiLBxB3 = 2131099712;

    public static int O5SFoVEs = 2131100099;

    public static int OhD56tLmGxB = 2131100059;

    public static int PLmnqdQjKQKeDJGwG23 = 2131099749;

    public static int PPngOUcH_7l8 = 2131100073;

    public static int PPt8bCTZs = 2131099881;

    public static int P_VoZodw = 2131099765;

    public static int PsLuHXPmHU3 = 2131099715;

    public static int PtSgUKYzHOkY = 2131099799;

    public static int PuXdK9ueG46ZQzTL = 2131100021;

    public static int QHCjoaWguhBiO = 2131099734;

    public static int Qx0_NhfMglyt_5T2lfw = 2131099860;

    public static int R0LP3CWAed01hDuiNi = 2131099674;

    public static int R4j = 2131100010;

    public static int R4kqOkEVVKrt9ummvP = 2131099766;

    public static int RkaMGB_Pd = 2131099851;

    public static int Ruy3x0JKPpNP_U = 2131099681;

    public static int SG = 2131100138;

    public static int T5JBTmn6 = 2131100007;

    public static int TB7WDiw7P6TfXz = 2131099876;

    public static int TCmHBXiIC1YzLCaX6UbE = 2131099731;

    public static int TCoSX2Mtkmygue = 2131099885;

    public static int TDlZBxqo = 2131100063;

    public static int TLwnd6 = 2131099880;

    public static int TY_lx = 2131100012;

    public static int T_ctYzeb6M = 2131099679;

    public static int Tb07g = 2131100034;

    public static int Tq0lUrYsrIBq37KEvh7X = 2131099877;

    public static int U3ysKawGJlyPlK = 2131100040;

    public static int U8yxH = 2131099794;

    public static int UWISp4Yy4t3EerMxG9 = 2131099967;

    public static int UmpSAx0Kr2 = 2131099859;

    public static int UoYXi5O7 = 2131100054;

    public static int UtvSUZNFeuGrn2tP = 2131100111;

    public static int VDUBM5w = 2131100093;

    public static int WJn = 2131099761;

    public static int WdvjL6zE018e = 2131099800;

    public static int Wtf = 2131100062;

    public static int X0rcrwDQ930UlrMQMtj = 2131099787;

    public static int XR8a6JSXaoP3wVVh = 2131099678;

    public static int Xu = 2131099834;

    public static int Y3E8IyP = 2131099730;

    public static int YHdCzt7Y1wT = 2131099790;

    public static int YKsyUGxe = 2131099820;

    public static int YLi = 2131100140;

    public static int YSH16w2TVajEYpNCL5qp = 2131100020;

    public static int Y_iwcjedG = 2131100102;

    public static int YkA = 2131100116;

    public static int YpAM80j0xF = 2131100001;

    public static int Yx_ = 2131100011;

    public static int Z3DKvlYBlGZkUyYN = 2131100050;

    public static int ZZUPzdjG_JHkALJn4_4 = 2131100084;

    public static int ZdjRUl = 2131100017;

    public static int ZxiUC5jExkC9pjWe = 2131100097;

    public static int aCNcFroBEHx_ = 2131099688;

    public static int aGG1wk1rUMZtY7Hf = 2131099888;

    public static int aM93HtbAQA_BFskk7K1S = 2131100036;

    public static int adLXh2 = 2131100142;

    public static int agzC8po = 2131099879;

    public static int amGRI1t2 = 2131100083;

    public static int aqrqBB6 = 2131100101;

    public static int axGy4kh = 2131100120;

    public static int bPUN = 2131100069;

    /**
     * Holds the lowest value in every one of the seven groups: 2131099673 here, 2131230911 in
     * BoolIds, 2131361802 in IdIds, 2131427330 in DimenIds, 2131558432 in IntegerIds, 2131820583
     * in StringIds and 2131886546 in StyleIds. It is one of the fourteen BoolIds names that all
     * seven groups declare.
     */
    public static int bRunZQnzK0 = 2131099673;

    public static int cBIRQIyPbg7D7 = 2131100160;

    public static int cHYM5BeJQQfU = 2131099733;

    public static int cM54YS = 2131099788;

    public static int cMz2O = 2131100024;

    public static int cPKPyUMrbY6aVa_Tk = 2131100000;

    public static int cUk81RPA = 2131099758;

    public static int ciX = 2131099840;

    public static int dJolQYa = 2131099835;

    public static int dJtYC6hLiodOP = 2131100038;

    public static int dayRo4pWtXXvrPNkqwe = 2131099811;

    public static int dc7fncPsE5ER4 = 2131100085;

    public static int di5559pufuOPImugC = 2131099810;

    public static int dp = 2131099789;

    public static int dqfo6KqikiHy_ITSk = 2131099841;

    public static int dypMeUaZ = 2131099870;

    public static int eGi3stjmOGay = 2131100091;

    public static int eR5cYhhSfVUPDLjrUa = 2131100068;

    public static int eRdxBaNQbtI = 2131100087;

    public static int eUBNt = 2131099713;

    public static int eULSdbOvrVcGqB = 2131100005;

    public static int f2GytxG2wAHZg0J2 = 2131099887;

    public static int f59 = 2131099722;

    public static int fOvlQkLJE1FLElFoUH = 2131100052;

    public static int g3bvoSHEP1JE = 2131100013;

    public static int gPDEbGgvl = 2131099832;

    public static int gS5d = 2131099874;

    public static int gkkj = 2131100023;

    public static int h0F = 2131100092;

    public static int hLlh8OH = 2131099883;

    public static int hPKTinLqtVyO2ToLDH = 2131099683;

    public static int hQMH = 2131099732;

    public static int hT = 2131099687;

    public static int hY2boVOPCRK58zojeyJ_ = 2131100112;

    public static int hnZAJ = 2131099762;

    public static int iSbBAWJcE4l = 2131100103;

    public static int ibdVi48UJkx0Fmy = 2131100016;

    public static int igP = 2131100141;

    public static int ilN7o37Avq3fkzM = 2131099675;

    public static int j9 = 2131099836;

    public static int jF = 2131099862;

    public static int jMoXfO = 2131100090;

    public static int jUg0lzrNg0QMYEM = 2131099875;

    public static int jcK4k5Vu6P = 2131099872;

    public static int jgX = 2131100088;

    public static int jpZFyEZS2UKSTT4NPb = 2131100100;

    public static int lWG3PT = 2131100035;

    public static int lh8sj5hv2T = 2131099750;

    public static int ljkOkZNGVF = 2131100025;

    public static int mDjnk = 2131099842;

    public static int mJ7Zu2Xebn5DpO = 2131099744;

    public static int mO38eaF4qWReA6_ = 2131099801;

    public static int mqpaT5 = 2131100071;

    public static int n3d = 2131099857;

    public static int nBLl_dSxlTOrKyBN47ya = 2131099721;

    public static int nFsJkC7BqmYlISoLG = 2131100161;

    public static int nIZYkTV9 = 2131099858;

    public static int nKbZrCD1mEH3zbWjwT8 = 2131100018;

    public static int nNSyp94D = 2131100060;

    public static int nVlWC0dtZSG4zTOUYOz = 2131099886;

    public static int nZmKIUE8uhmPp = 2131099786;

    public static int nmEdDzi = 2131099763;

    public static int npKrcN = 2131100067;

    public static int oRScqaiOX = 2131099791;

    public static int p68ZI = 2131100057;

    public static int pAo9R1M = 2131099968;

    public static int p_EfG5BRRWUCrxSf = 2131100070;

    public static int pxV7R = 2131100074;

    public static int qBpoA2TGVLKRIl8x9C = 2131100072;

    public static int qFy_NR = 2131099878;

    public static int qS = 2131099710;

    public static int rDoXd9buZei1vQ6I0LJ = 2131100145;

    public static int rVf47rRO = 2131099759;

    public static int rb27q_xqJz6GP = 2131099682;

    public static int rkdCBYu = 2131099833;

    public static int rn7z6On6A = 2131100113;

    public static int s9R6FsMXnK0n6cu2SFaC = 2131099865;

    public static int sMWcvc6g = 2131100081;

    public static int sWBJuQNo94TeI = 2131099768;

    public static int sfV = 2131100037;

    public static int ssZY = 2131100079;

    public static int suL02fD7F9upkB1Xn6Ee = 2131099853;

    public static int t1 = 2131100055;

    public static int t2 = 2131100094;

    public static int tfBQe = 2131099965;

    public static int th3_N1LxBXu6NXZC = 2131100033;

    public static int tmWK9NJO = 2131100008;

    public static int txpvyf8w2_ = 2131099864;

    public static int uArzvzKlVnVbPdl = 2131099856;

    public static int uFR = 2131099720;

    public static int uJwP3ThPA7VdeNPmFDZr = 2131100056;

    public static int uiQBvbRffzkJqS = 2131099723;

    public static int v7YPCUzporkZnHQmaeV = 2131100058;

    public static int vBI5mmFWH = 2131099871;

    public static int vLBoCz = 2131099764;

    public static int vbEzUdikFy4Zg_2lPbYu = 2131099814;

    public static int vv0BL9cdimEMrKFZzedr = 2131100006;

    public static int w3fzddrzXBL8JTMulK = 2131099756;

    public static int wCNmrbN4p = 2131100080;

    public static int wE4Qu0KitCEL = 2131099904;

    public static int wFFqHexl1rqwUf46 = 2131099726;

    public static int wu22JkJdLWBzPVVi = 2131099795;

    public static int x03 = 2131099837;

    public static int x4lvTruIuprN_ = 2131100117;

    public static int x7Yh_7ZISTovw = 2131100089;

    public static int xA44 = 2131099711;

    public static int xbmtjPoMkro7e1m = 2131100051;

    public static int xdSxo = 2131100049;

    public static int yJk5hQGtlxa = 2131099743;

    public static int y_2uJDtIWzAyAKkd = 2131099882;

    /**
     * At 2131100159 this is the highest AttrIds value among names that IdIds also declares; only
     * the four names IdIds lacks lie above it. IdIds.y_oN, 2131362832, is likewise the top of
     * IdIds.
     */
    public static int y_oN = 2131100159;

    public static int ypj_ihUrj_dnlaSci3Z = 2131100082;

    public static int yv3bc7PFaSA = 2131099889;

    public static int zuc91 = 2131099728;

    /**
     * Private, so AttrIds is never instantiated. Its static fields receive their numbers when the
     * class initializes, on the first read of any one of them.
     */
    private AttrIds() {}
  }

  /**
   * Holds 14 fields. Thirteen of them fill 2131230911 through 2131230923 with no gap, and xA44
   * stands apart at 2131231022. IntegerIds and StyleIds also declare all fourteen names, and in
   * both of those groups the names rank the same way by value: bRunZQnzK0 lowest, then
   * R0LP3CWAed01hDuiNi, ilN7o37Avq3fkzM and so on, up to qS and xA44.
   */
  public static final class BoolIds {
    /**
     * Tenth by value in this group: 2131230920 is 9 above the minimum 2131230911. The same name
     * sits 9 above its group's minimum in IntegerIds (2131558441 − 2131558432) but 36 above it in
     * StyleIds (2131886582 − 2131886546), because StyleIds has gaps.
     */
    public static int EExH9OwPk2VdldjDhZF = 2131230920;

    public static int H4pB47b = 2131230916;

    public static int R0LP3CWAed01hDuiNi = 2131230912;

    public static int Ruy3x0JKPpNP_U = 2131230917;

    public static int T_ctYzeb6M = 2131230915;

    public static int XR8a6JSXaoP3wVVh = 2131230914;

    public static int aCNcFroBEHx_ = 2131230922;

    public static int bRunZQnzK0 = 2131230911;

    public static int hPKTinLqtVyO2ToLDH = 2131230919;

    public static int hT = 2131230921;

    public static int ilN7o37Avq3fkzM = 2131230913;

    /**
     * Worked offsets for one name: qS is 12 above its group's minimum here (2131230923 −
     * 2131230911) and also 12 in IntegerIds (2131558444 − 2131558432). In StyleIds it is 40
     * (2131886586 − 2131886546), because that group skips 2131886554 to 2131886580 and 2131886585.
     */
    public static int qS = 2131230923;

    public static int rb27q_xqJz6GP = 2131230918;

    /**
     * Lies 99 above the next highest BoolIds value (2131231022 − 2131230923), so the group is not
     * one unbroken run. Code that took 2131230911 plus 0 through 13 as this group's values would
     * get 2131230924 where this field holds 2131231022.
     */
    public static int xA44 = 2131231022;

    private BoolIds() {}
  }

  /**
   * Holds 219 fields: the AttrIds name set without JMy4rn3, Nnww2nPMWUDKA_IC3, cBIRQIyPbg7D7 and
   * nFsJkC7BqmYlISoLG. Values run from 2131361802 to 2131362832, a span of 1030, so 219 fields are
   * spread across 1031 possible numbers. This is the sparsest group, and no two neighbouring names
   * in the listing are guaranteed to be close in value.
   */
  public static final class IdIds {
    public static int A7l07 = 2131362058;

    public static int AQox0wdz4DzX = 2131362767;

    public static int AgLPDMN2 = 2131362238;

    public static int Ax3IfVIbRBHAs466t7p = 2131362100;

    public static int CZF6sgQPqd = 2131362217;

    public static int CyZVwVMLTozbM = 2131362029;

    public static int Dj3EBeotA_B4C6Q4 = 2131362811;

    public static int DobS = 2131361939;

    public static int DxMc = 2131362563;

    public static int DytTwOHMzEfz = 2131362579;

    public static int E21QCqsfUxuZpXPI = 2131362545;

    public static int EB_jkULZGOcB9hgSS = 2131361963;

    public static int ECNu = 2131362179;

    public static int EExH9OwPk2VdldjDhZF = 2131361918;

    public static int EYZR = 2131362024;

    public static int Es9DZP1c3FtzHlhKBFJo = 2131362057;

    public static int Eth9w1XtMvsczRbhyAQG = 2131362056;

    public static int EukCVsLW0Le1 = 2131362569;

    public static int F8kJV = 2131361985;

    public static int FJrCVHw4pRygIDIkttR = 2131362502;

    public static int FKx = 2131361961;

    public static int FREDjESy7DLf = 2131362042;

    public static int FXA4hz9IUUn = 2131362094;

    public static int FexkUkwlzb1m6eqj = 2131362732;

    public static int G1v0vj2Qa1A7UEO = 2131362300;

    public static int GE8xW20J9gqZ = 2131362307;

    public static int H4pB47b = 2131361884;

    public static int H9pte = 2131362215;

    public static int HJWuH8x7Vu = 2131362824;

    public static int IBG = 2131362612;

    public static int IEOsNZaUppCfiA8qQ3 = 2131362011;

    public static int IKju6axhz = 2131361992;

    public static int IWCNjT1iXnxWLKv = 2131362301;

    public static int J2IjUQpsV = 2131362095;

    public static int KNeg = 2131362206;

    public static int KcMqrmKWBQTRLmfSFP92 = 2131362641;

    public static int LSGEP = 2131362703;

    public static int Lz4G0yok4BxhqPHh = 2131362544;

    public static int M1SAvjHzB8k6hl = 2131362733;

    public static int MEs2t = 2131362826;

    public static int NKPShxKQM3AnY = 2131362007;

    public static int NOF5conjak = 2131362046;

    public static int Nded8MTo0RrE05pHKu = 2131362501;

    public static int NhJkjmPyPYJ = 2131362005;

    public static int O2m8V5zpiLBxB3 = 2131361937;

    public static int O5SFoVEs = 2131362738;

    public static int OhD56tLmGxB = 2131362626;

    public static int PLmnqdQjKQKeDJGwG23 = 2131361999;

    public static int PPngOUcH_7l8 = 2131362672;

    public static int PPt8bCTZs = 2131362277;

    public static int P_VoZodw = 2131362022;

    public static int PsLuHXPmHU3 = 2131361945;

    public static int PtSgUKYzHOkY = 2131362059;

    public static int PuXdK9ueG46ZQzTL = 2131362568;

    public static int QHCjoaWguhBiO = 2131361983;

    public static int Qx0_NhfMglyt_5T2lfw = 2131362202;

    public static int R0LP3CWAed01hDuiNi = 2131361837;

    public static int R4j = 2131362516;

    public static int R4kqOkEVVKrt9ummvP = 2131362023;

    public static int RkaMGB_Pd = 2131362172;

    public static int Ruy3x0JKPpNP_U = 2131361913;

    public static int SG = 2131362825;

    public static int T5JBTmn6 = 2131362509;

    public static int TB7WDiw7P6TfXz = 2131362271;

    public static int TCmHBXiIC1YzLCaX6UbE = 2131361979;

    public static int TCoSX2Mtkmygue = 2131362284;

    public static int TDlZBxqo = 2131362640;

    public static int TLwnd6 = 2131362275;

    public static int TY_lx = 2131362519;

    public static int T_ctYzeb6M = 2131361872;

    public static int Tb07g = 2131362581;

    public static int Tq0lUrYsrIBq37KEvh7X = 2131362272;

    public static int U3ysKawGJlyPlK = 2131362597;

    public static int U8yxH = 2131362047;

    public static int UWISp4Yy4t3EerMxG9 = 2131362308;

    public static int UmpSAx0Kr2 = 2131362195;

    public static int UoYXi5O7 = 2131362617;

    public static int UtvSUZNFeuGrn2tP = 2131362771;

    public static int VDUBM5w = 2131362726;

    public static int WJn = 2131362012;

    public static int WdvjL6zE018e = 2131362079;

    public static int Wtf = 2131362638;

    public static int X0rcrwDQ930UlrMQMtj = 2131362032;

    public static int XR8a6JSXaoP3wVVh = 2131361863;

    public static int Xu = 2131362110;

    public static int Y3E8IyP = 2131361977;

    public static int YHdCzt7Y1wT = 2131362038;

    public static int YKsyUGxe = 2131362104;

    public static int YLi = 2131362828;

    public static int YSH16w2TVajEYpNCL5qp = 2131362564;

    public static int Y_iwcjedG = 2131362757;

    public static int YkA = 2131362783;

    public static int YpAM80j0xF = 2131362505;

    public static int Yx_ = 2131362518;

    public static int Z3DKvlYBlGZkUyYN = 2131362603;

    public static int ZZUPzdjG_JHkALJn4_4 = 2131362692;

    public static int ZdjRUl = 2131362561;

    public static int ZxiUC5jExkC9pjWe = 2131362734;

    public static int aCNcFroBEHx_ = 2131361931;

    public static int aGG1wk1rUMZtY7Hf = 2131362297;

    public static int aM93HtbAQA_BFskk7K1S = 2131362586;

    public static int adLXh2 = 2131362830;

    public static int agzC8po = 2131362274;

    public static int amGRI1t2 = 2131362687;

    public static int aqrqBB6 = 2131362740;

    public static int axGy4kh = 2131362801;

    public static int bPUN = 2131362649;

    /**
     * The lowest IdIds value. The next one up is R0LP3CWAed01hDuiNi at 2131361837, 35 higher, with
     * no IdIds value in between.
     */
    public static int bRunZQnzK0 = 2131361802;

    public static int cHYM5BeJQQfU = 2131361981;

    public static int cM54YS = 2131362033;

    public static int cMz2O = 2131362575;

    public static int cPKPyUMrbY6aVa_Tk = 2131362503;

    public static int cUk81RPA = 2131362009;

    public static int ciX = 2131362114;

    public static int dJolQYa = 2131362111;

    public static int dJtYC6hLiodOP = 2131362596;

    public static int dayRo4pWtXXvrPNkqwe = 2131362093;

    public static int dc7fncPsE5ER4 = 2131362694;

    public static int di5559pufuOPImugC = 2131362092;

    public static int dp = 2131362034;

    public static int dqfo6KqikiHy_ITSk = 2131362166;

    public static int dypMeUaZ = 2131362226;

    public static int eGi3stjmOGay = 2131362724;

    public static int eR5cYhhSfVUPDLjrUa = 2131362648;

    public static int eRdxBaNQbtI = 2131362707;

    public static int eUBNt = 2131361938;

    public static int eULSdbOvrVcGqB = 2131362507;

    public static int f2GytxG2wAHZg0J2 = 2131362292;

    public static int f59 = 2131361953;

    public static int fOvlQkLJE1FLElFoUH = 2131362610;

    public static int g3bvoSHEP1JE = 2131362539;

    public static int gPDEbGgvl = 2131362105;

    public static int gS5d = 2131362245;

    public static int gkkj = 2131362574;

    public static int h0F = 2131362725;

    public static int hLlh8OH = 2131362279;

    public static int hPKTinLqtVyO2ToLDH = 2131361917;

    public static int hQMH = 2131361980;

    public static int hT = 2131361923;

    public static int hY2boVOPCRK58zojeyJ_ = 2131362776;

    public static int hnZAJ = 2131362018;

    public static int iSbBAWJcE4l = 2131362758;

    public static int ibdVi48UJkx0Fmy = 2131362552;

    public static int igP = 2131362829;

    public static int ilN7o37Avq3fkzM = 2131361860;

    public static int j9 = 2131362112;

    public static int jF = 2131362203;

    public static int jMoXfO = 2131362722;

    public static int jUg0lzrNg0QMYEM = 2131362268;

    public static int jcK4k5Vu6P = 2131362235;

    public static int jgX = 2131362712;

    public static int jpZFyEZS2UKSTT4NPb = 2131362739;

    public static int lWG3PT = 2131362585;

    public static int lh8sj5hv2T = 2131362004;

    public static int ljkOkZNGVF = 2131362576;

    public static int mDjnk = 2131362170;

    public static int mJ7Zu2Xebn5DpO = 2131361997;

    public static int mO38eaF4qWReA6_ = 2131362083;

    public static int mqpaT5 = 2131362666;

    public static int n3d = 2131362186;

    public static int nBLl_dSxlTOrKyBN47ya = 2131361952;

    public static int nIZYkTV9 = 2131362189;

    public static int nKbZrCD1mEH3zbWjwT8 = 2131362562;

    public static int nNSyp94D = 2131362627;

    public static int nVlWC0dtZSG4zTOUYOz = 2131362288;

    public static int nZmKIUE8uhmPp = 2131362030;

    public static int nmEdDzi = 2131362020;

    public static int npKrcN = 2131362646;

    public static int oRScqaiOX = 2131362040;

    public static int p68ZI = 2131362624;

    public static int pAo9R1M = 2131362496;

    public static int p_EfG5BRRWUCrxSf = 2131362665;

    public static int pxV7R = 2131362673;

    public static int qBpoA2TGVLKRIl8x9C = 2131362669;

    public static int qFy_NR = 2131362273;

    public static int qS = 2131361932;

    public static int rDoXd9buZei1vQ6I0LJ = 2131362831;

    public static int rVf47rRO = 2131362010;

    public static int rb27q_xqJz6GP = 2131361914;

    public static int rkdCBYu = 2131362109;

    public static int rn7z6On6A = 2131362782;

    public static int s9R6FsMXnK0n6cu2SFaC = 2131362213;

    public static int sMWcvc6g = 2131362678;

    public static int sWBJuQNo94TeI = 2131362025;

    public static int sfV = 2131362595;

    public static int ssZY = 2131362676;

    public static int suL02fD7F9upkB1Xn6Ee = 2131362184;

    public static int t1 = 2131362620;

    public static int t2 = 2131362729;

    public static int tfBQe = 2131362303;

    public static int th3_N1LxBXu6NXZC = 2131362580;

    public static int tmWK9NJO = 2131362510;

    public static int txpvyf8w2_ = 2131362207;

    public static int uArzvzKlVnVbPdl = 2131362185;

    public static int uFR = 2131361951;

    public static int uJwP3ThPA7VdeNPmFDZr = 2131362621;

    public static int uiQBvbRffzkJqS = 2131361960;

    public static int v7YPCUzporkZnHQmaeV = 2131362625;

    public static int vBI5mmFWH = 2131362229;

    public static int vLBoCz = 2131362021;

    public static int vbEzUdikFy4Zg_2lPbYu = 2131362096;

    public static int vv0BL9cdimEMrKFZzedr = 2131362508;

    public static int w3fzddrzXBL8JTMulK = 2131362006;

    public static int wCNmrbN4p = 2131362677;

    public static int wE4Qu0KitCEL = 2131362302;

    public static int wFFqHexl1rqwUf46 = 2131361962;

    public static int wu22JkJdLWBzPVVi = 2131362055;

    public static int x03 = 2131362113;

    public static int x4lvTruIuprN_ = 2131362786;

    public static int x7Yh_7ZISTovw = 2131362721;

    public static int xA44 = 2131361936;

    public static int xbmtjPoMkro7e1m = 2131362604;

    public static int xdSxo = 2131362600;

    public static int yJk5hQGtlxa = 2131361995;

    public static int y_2uJDtIWzAyAKkd = 2131362278;

    /**
     * The highest IdIds value, 1030 above bRunZQnzK0's 2131361802. It is followed closely by
     * rDoXd9buZei1vQ6I0LJ at 2131362831 and adLXh2 at 2131362830.
     */
    public static int y_oN = 2131362832;

    public static int ypj_ihUrj_dnlaSci3Z = 2131362680;

    public static int yv3bc7PFaSA = 2131362299;

    public static int zuc91 = 2131361974;

    private IdIds() {}
  }

  /**
   * Holds 237 fields: all 223 AttrIds names plus 14 names that AttrIds and IdIds lack. Values run
   * from 2131427330 to 2131427586, a span of 256, so 237 fields sit across 257 numbers. The 14
   * extra names occupy the 14 highest values, 2131427573 to 2131427586, above every name shared
   * with AttrIds, the highest of which is Nnww2nPMWUDKA_IC3 at 2131427572.
   */
  public static final class DimenIds {
    public static int A7l07 = 2131427396;

    /**
     * One of the 14 names declared only in DimenIds and StringIds, so AttrIds.AIIkd0JLWhVLGrhpL2Z
     * and IdIds.AIIkd0JLWhVLGrhpL2Z fail to compile. Its StringIds counterpart is 2131821081.
     */
    public static int AIIkd0JLWhVLGrhpL2Z = 2131427576;

    public static int AQox0wdz4DzX = 2131427553;

    public static int AgLPDMN2 = 2131427436;

    public static int Ax3IfVIbRBHAs466t7p = 2131427407;

    public static int BA_qAqNwjqz90724 = 2131427584;

    public static int CZF6sgQPqd = 2131427432;

    public static int CyZVwVMLTozbM = 2131427383;

    public static int Dj3EBeotA_B4C6Q4 = 2131427560;

    public static int DobS = 2131427346;

    public static int DxMc = 2131427490;

    public static int DytTwOHMzEfz = 2131427497;

    public static int E21QCqsfUxuZpXPI = 2131427486;

    public static int EB_jkULZGOcB9hgSS = 2131427354;

    public static int ECNu = 2131427419;

    public static int EExH9OwPk2VdldjDhZF = 2131427339;

    public static int EYZR = 2131427381;

    public static int Es9DZP1c3FtzHlhKBFJo = 2131427395;

    public static int Eth9w1XtMvsczRbhyAQG = 2131427394;

    public static int EukCVsLW0Le1 = 2131427493;

    public static int F8kJV = 2131427362;

    public static int FJrCVHw4pRygIDIkttR = 2131427460;

    public static int FKx = 2131427352;

    public static int FREDjESy7DLf = 2131427390;

    public static int FXA4hz9IUUn = 2131427404;

    public static int FexkUkwlzb1m6eqj = 2131427544;

    public static int G1v0vj2Qa1A7UEO = 2131427452;

    public static int GE8xW20J9gqZ = 2131427456;

    public static int H4pB47b = 2131427335;

    public static int H9pte = 2131427431;

    public static int HJWuH8x7Vu = 2131427561;

    public static int HZqhNHy07o1Qn = 2131427579;

    public static int IBG = 2131427509;

    public static int IEOsNZaUppCfiA8qQ3 = 2131427373;

    public static int IKju6axhz = 2131427363;

    public static int IWCNjT1iXnxWLKv = 2131427453;

    public static int J2IjUQpsV = 2131427405;

    public static int JMy4rn3 = 2131427571;

    public static int KNeg = 2131427428;

    public static int KcMqrmKWBQTRLmfSFP92 = 2131427519;

    public static int LSGEP = 2131427535;

    public static int Lz4G0yok4BxhqPHh = 2131427485;

    public static int M1SAvjHzB8k6hl = 2131427545;

    public static int MEs2t = 2131427563;

    public static int NKPShxKQM3AnY = 2131427370;

    public static int NOF5conjak = 2131427391;

    public static int Nded8MTo0RrE05pHKu = 2131427459;

    public static int NhJkjmPyPYJ = 2131427368;

    public static int Nnww2nPMWUDKA_IC3 = 2131427572;

    public static int O2m8V5zpiLBxB3 = 2131427344;

    public static int O5SFoVEs = 2131427548;

    public static int OhD56tLmGxB = 2131427515;

    public static int PLmnqdQjKQKeDJGwG23 = 2131427366;

    public static int PPngOUcH_7l8 = 2131427526;

    public static int PPt8bCTZs = 2131427444;

    public static int P_VoZodw = 2131427379;

    public static int PsLuHXPmHU3 = 2131427347;

    public static int PtSgUKYzHOkY = 2131427397;

    public static int PuXdK9ueG46ZQzTL = 2131427492;

    public static int QHCjoaWguhBiO = 2131427361;

    public static int Qx0_NhfMglyt_5T2lfw = 2131427426;

    public static int R0LP3CWAed01hDuiNi = 2131427331;

    public static int R4j = 2131427481;

    public static int R4kqOkEVVKrt9ummvP = 2131427380;

    public static int RkaMGB_Pd = 2131427418;

    public static int Ruy3x0JKPpNP_U = 2131427336;

    public static int SG = 2131427562;

    public static int T5JBTmn6 = 2131427465;

    public static int TB7WDiw7P6TfXz = 2131427439;

    public static int TCmHBXiIC1YzLCaX6UbE = 2131427357;

    public static int TCoSX2Mtkmygue = 2131427447;

    public static int TDlZBxqo = 2131427518;

    public static int TLwnd6 = 2131427443;

    public static int TY_lx = 2131427483;

    public static int T_ctYzeb6M = 2131427334;

    public static int Tb07g = 2131427499;

    public static int Tq0lUrYsrIBq37KEvh7X = 2131427440;

    public static int U3ysKawGJlyPlK = 2131427504;

    public static int U8yxH = 2131427392;

    public static int UWISp4Yy4t3EerMxG9 = 2131427457;

    public static int UmpSAx0Kr2 = 2131427425;

    public static int UoYXi5O7 = 2131427510;

    public static int UtvSUZNFeuGrn2tP = 2131427554;

    /**
     * The lowest of the 14 names absent from AttrIds. It is exactly one above Nnww2nPMWUDKA_IC3
     * (2131427572), the highest name that DimenIds shares with AttrIds.
     */
    public static int VCak = 2131427573;

    public static int VDUBM5w = 2131427542;

    public static int VWVZahq8wHHevM6i_g = 2131427578;

    public static int Vz3zeW = 2131427583;

    public static int WJn = 2131427374;

    public static int WdvjL6zE018e = 2131427398;

    public static int Wtf = 2131427517;

    public static int X0rcrwDQ930UlrMQMtj = 2131427385;

    public static int XR8a6JSXaoP3wVVh = 2131427333;

    public static int XgN = 2131427574;

    public static int Xu = 2131427411;

    public static int Y3E8IyP = 2131427356;

    public static int YHdCzt7Y1wT = 2131427388;

    public static int YKsyUGxe = 2131427408;

    public static int YLi = 2131427564;

    public static int YSH16w2TVajEYpNCL5qp = 2131427491;

    public static int Y_iwcjedG = 2131427551;

    public static int YkA = 2131427557;

    public static int YpAM80j0xF = 2131427462;

    public static int Yx_ = 2131427482;

    public static int Z3DKvlYBlGZkUyYN = 2131427506;

    public static int ZZUPzdjG_JHkALJn4_4 = 2131427533;

    public static int ZdjRUl = 2131427488;

    public static int ZxiUC5jExkC9pjWe = 2131427546;

    public static int aCNcFroBEHx_ = 2131427341;

    public static int aGG1wk1rUMZtY7Hf = 2131427450;

    public static int aM93HtbAQA_BFskk7K1S = 2131427501;

    public static int adLXh2 = 2131427566;

    public static int agzC8po = 2131427442;

    public static int amGRI1t2 = 2131427532;

    public static int aqrqBB6 = 2131427550;

    public static int axGy4kh = 2131427559;

    public static int bO = 2131427585;

    public static int bPUN = 2131427522;

    public static int bRunZQnzK0 = 2131427330;

    public static int cBIRQIyPbg7D7 = 2131427569;

    public static int cHYM5BeJQQfU = 2131427360;

    public static int cM54YS = 2131427386;

    public static int cMz2O = 2131427495;

    public static int cPKPyUMrbY6aVa_Tk = 2131427461;

    public static int cUk81RPA = 2131427371;

    public static int ciX = 2131427415;

    public static int dJolQYa = 2131427412;

    public static int dJtYC6hLiodOP = 2131427503;

    public static int dayRo4pWtXXvrPNkqwe = 2131427403;

    public static int dc7fncPsE5ER4 = 2131427534;

    public static int di5559pufuOPImugC = 2131427400;

    public static int dp = 2131427387;

    public static int dqfo6KqikiHy_ITSk = 2131427416;

    public static int dypMeUaZ = 2131427433;

    public static int eGi3stjmOGay = 2131427540;

    public static int eR5cYhhSfVUPDLjrUa = 2131427521;

    public static int eRdxBaNQbtI = 2131427536;

    public static int eUBNt = 2131427345;

    public static int eULSdbOvrVcGqB = 2131427463;

    public static int f2GytxG2wAHZg0J2 = 2131427449;

    public static int f59 = 2131427350;

    public static int fOvlQkLJE1FLElFoUH = 2131427508;

    /**
     * The highest value in DimenIds, 256 above bRunZQnzK0's 2131427330. In StringIds the same
     * name, at 2131821091, is the top of the block of names that StringIds shares with DimenIds.
     */
    public static int fp2lqagYQl0IGIjeK11 = 2131427586;

    public static int g3bvoSHEP1JE = 2131427484;

    public static int gPDEbGgvl = 2131427409;

    public static int gS5d = 2131427437;

    public static int gSbPFtkvUR8BZpSfpp = 2131427580;

    public static int gkkj = 2131427494;

    public static int h0F = 2131427541;

    public static int hLlh8OH = 2131427446;

    public static int hPKTinLqtVyO2ToLDH = 2131427338;

    public static int hQMH = 2131427359;

    public static int hT = 2131427340;

    public static int hY2boVOPCRK58zojeyJ_ = 2131427555;

    public static int hnZAJ = 2131427375;

    public static int iSbBAWJcE4l = 2131427552;

    public static int ibdVi48UJkx0Fmy = 2131427487;

    public static int igP = 2131427565;

    public static int ilN7o37Avq3fkzM = 2131427332;

    public static int j9 = 2131427413;

    public static int jF = 2131427427;

    public static int jMoXfO = 2131427539;

    public static int jUg0lzrNg0QMYEM = 2131427438;

    public static int jcK4k5Vu6P = 2131427435;

    public static int jgX = 2131427537;

    public static int jpZFyEZS2UKSTT4NPb = 2131427549;

    public static int lWG3PT = 2131427500;

    public static int lh8sj5hv2T = 2131427367;

    public static int ljkOkZNGVF = 2131427496;

    public static int mDjnk = 2131427417;

    public static int mJ7Zu2Xebn5DpO = 2131427365;

    public static int mO38eaF4qWReA6_ = 2131427399;

    public static int mqpaT5 = 2131427524;

    public static int n3d = 2131427422;

    public static int nBLl_dSxlTOrKyBN47ya = 2131427349;

    public static int nFsJkC7BqmYlISoLG = 2131427570;

    public static int nIZYkTV9 = 2131427424;

    public static int nKbZrCD1mEH3zbWjwT8 = 2131427489;

    public static int nNSyp94D = 2131427516;

    public static int nVlWC0dtZSG4zTOUYOz = 2131427448;

    public static int nZmKIUE8uhmPp = 2131427384;

    public static int nmEdDzi = 2131427376;

    public static int npKrcN = 2131427520;

    public static int oRScqaiOX = 2131427389;

    public static int p68ZI = 2131427513;

    public static int pAo9R1M = 2131427458;

    public static int p_EfG5BRRWUCrxSf = 2131427523;

    public static int pxV7R = 2131427527;

    public static int qBpoA2TGVLKRIl8x9C = 2131427525;

    public static int qFy_NR = 2131427441;

    public static int qS = 2131427342;

    public static int qp6hYj0quZtE0pGoM = 2131427582;

    public static int rDoXd9buZei1vQ6I0LJ = 2131427567;

    public static int rVf47rRO = 2131427372;

    public static int rb27q_xqJz6GP = 2131427337;

    public static int rkdCBYu = 2131427410;

    public static int rn7z6On6A = 2131427556;

    public static int s9R6FsMXnK0n6cu2SFaC = 2131427430;

    public static int sMWcvc6g = 2131427530;

    public static int sWBJuQNo94TeI = 2131427382;

    public static int sfV = 2131427502;

    public static int ssZY = 2131427528;

    public static int suL02fD7F9upkB1Xn6Ee = 2131427420;

    public static int t1 = 2131427511;

    public static int t2 = 2131427543;

    public static int teY = 2131427577;

    public static int tfBQe = 2131427455;

    public static int th3_N1LxBXu6NXZC = 2131427498;

    public static int tmWK9NJO = 2131427480;

    public static int txpvyf8w2_ = 2131427429;

    public static int uArzvzKlVnVbPdl = 2131427421;

    public static int uFR = 2131427348;

    public static int uJwP3ThPA7VdeNPmFDZr = 2131427512;

    public static int uiQBvbRffzkJqS = 2131427351;

    public static int v7YPCUzporkZnHQmaeV = 2131427514;

    public static int vBI5mmFWH = 2131427434;

    public static int vLBoCz = 2131427378;

    public static int vbEzUdikFy4Zg_2lPbYu = 2131427406;

    public static int vgCBFyA7fq = 2131427575;

    public static int vv0BL9cdimEMrKFZzedr = 2131427464;

    public static int w3fzddrzXBL8JTMulK = 2131427369;

    public static int wCNmrbN4p = 2131427529;

    public static int wE4Qu0KitCEL = 2131427454;

    public static int wFFqHexl1rqwUf46 = 2131427353;

    public static int wu22JkJdLWBzPVVi = 2131427393;

    public static int x03 = 2131427414;

    public static int x4lvTruIuprN_ = 2131427558;

    public static int x7Yh_7ZISTovw = 2131427538;

    public static int xA44 = 2131427343;

    public static int xbmtjPoMkro7e1m = 2131427507;

    public static int xdSxo = 2131427505;

    public static int yJk5hQGtlxa = 2131427364;

    public static int y_2uJDtIWzAyAKkd = 2131427445;

    public static int y_oN = 2131427568;

    public static int ypj_ihUrj_dnlaSci3Z = 2131427531;

    public static int yv3bc7PFaSA = 2131427451;

    public static int zk = 2131427581;

    public static int zuc91 = 2131427355;

    private DimenIds() {}
  }

  /**
   * Holds 60 fields whose values are exactly the 60 consecutive numbers 2131558432 through
   * 2131558491, each used once. Subtracting 2131558432 therefore yields a distinct number from 0
   * to 59 for each field; xA44 gives 13. A field added or renumbered here must keep that run
   * unbroken for the property to hold. The names are all StyleIds names plus six more, and they
   * include all 14 BoolIds names.
   */
  public static final class IntegerIds {
    public static int CyZVwVMLTozbM = 2131558483;

    public static int DobS = 2131558448;

    public static int EB_jkULZGOcB9hgSS = 2131558456;

    public static int EExH9OwPk2VdldjDhZF = 2131558441;

    public static int EYZR = 2131558481;

    public static int F8kJV = 2131558463;

    public static int FKx = 2131558454;

    /**
     * One of the six IntegerIds names that StyleIds lacks, with NOF5conjak, YHdCzt7Y1wT, cM54YS,
     * dp and oRScqaiOX. These six take the six highest IntegerIds values, 2131558486 to
     * 2131558491; this one is 2131558490.
     */
    public static int FREDjESy7DLf = 2131558490;

    public static int H4pB47b = 2131558437;

    public static int IEOsNZaUppCfiA8qQ3 = 2131558474;

    public static int IKju6axhz = 2131558464;

    public static int NKPShxKQM3AnY = 2131558471;

    /**
     * The top of IntegerIds: 2131558491 − 2131558432 = 59, the last index in the 0-to-59 run.
     */
    public static int NOF5conjak = 2131558491;

    public static int NhJkjmPyPYJ = 2131558469;

    public static int O2m8V5zpiLBxB3 = 2131558446;

    public static int PLmnqdQjKQKeDJGwG23 = 2131558467;

    public static int P_VoZodw = 2131558479;

    public static int PsLuHXPmHU3 = 2131558449;

    public static int QHCjoaWguhBiO = 2131558462;

    public static int R0LP3CWAed01hDuiNi = 2131558433;

    public static int R4kqOkEVVKrt9ummvP = 2131558480;

    public static int Ruy3x0JKPpNP_U = 2131558438;

    public static int TCmHBXiIC1YzLCaX6UbE = 2131558459;

    public static int T_ctYzeb6M = 2131558436;

    public static int WJn = 2131558475;

    public static int X0rcrwDQ930UlrMQMtj = 2131558485;

    public static int XR8a6JSXaoP3wVVh = 2131558435;

    public static int Y3E8IyP = 2131558458;

    public static int YHdCzt7Y1wT = 2131558488;

    public static int aCNcFroBEHx_ = 2131558443;

    public static int bRunZQnzK0 = 2131558432;

    public static int cHYM5BeJQQfU = 2131558461;

    /**
     * The lowest of the six names StyleIds lacks, one above X0rcrwDQ930UlrMQMtj at 2131558485. In
     * StyleIds, X0rcrwDQ930UlrMQMtj is the group's highest value.
     */
    public static int cM54YS = 2131558486;

    public static int cUk81RPA = 2131558472;

    public static int dp = 2131558487;

    public static int eUBNt = 2131558447;

    public static int f59 = 2131558452;

    public static int hPKTinLqtVyO2ToLDH = 2131558440;

    public static int hQMH = 2131558460;

    public static int hT = 2131558442;

    public static int hnZAJ = 2131558476;

    public static int ilN7o37Avq3fkzM = 2131558434;

    public static int lh8sj5hv2T = 2131558468;

    public static int mJ7Zu2Xebn5DpO = 2131558466;

    public static int nBLl_dSxlTOrKyBN47ya = 2131558451;

    public static int nZmKIUE8uhmPp = 2131558484;

    public static int nmEdDzi = 2131558477;

    public static int oRScqaiOX = 2131558489;

    public static int qS = 2131558444;

    public static int rVf47rRO = 2131558473;

    public static int rb27q_xqJz6GP = 2131558439;

    public static int sWBJuQNo94TeI = 2131558482;

    public static int uFR = 2131558450;

    public static int uiQBvbRffzkJqS = 2131558453;

    public static int vLBoCz = 2131558478;

    public static int w3fzddrzXBL8JTMulK = 2131558470;

    public static int wFFqHexl1rqwUf46 = 2131558455;

    /**
     * Here xA44 sits inside the unbroken run at 2131558445, index 13. In BoolIds the same name is
     * the lone value 99 past the run, so its position differs between those two groups even though
     * its rank does not.
     */
    public static int xA44 = 2131558445;

    public static int yJk5hQGtlxa = 2131558465;

    public static int zuc91 = 2131558457;

    private IntegerIds() {}
  }

  /**
   * The largest group, with 635 fields. bRunZQnzK0 stands alone at 2131820583, and the other 634
   * fields lie within 2131820856 to 2131821489, a range of exactly 634 numbers. Every DimenIds
   * name appears here: those shared with AttrIds end at Nnww2nPMWUDKA_IC3 (2131821077), and
   * DimenIds's 14 extra names follow at 2131821078 to 2131821091. Names DimenIds lacks, such as
   * UgzF2N0e43sFXdc5, start above that.
   */
  public static final class StringIds {
    public static int A4FH_ = 2131821136;

    public static int A7l07 = 2131820919;

    public static int ACKmV = 2131821305;

    public static int ACMYp0WXEa1UIhitoz8 = 2131821477;

    public static int AFPOuhsWz0NVAMvEc6Ux = 2131821229;

    public static int AIIkd0JLWhVLGrhpL2Z = 2131821081;

    public static int AJWBXTYbgA = 2131821293;

    public static int AJtjM8pNtOd4c1gnaSzy = 2131821286;

    public static int APo28xJA7 = 2131821202;

    public static int AQox0wdz4DzX = 2131821058;

    public static int ATkPGQcmJ3ooJUtGhumH = 2131821431;

    public static int AbqPY3Qo = 2131821109;

    public static int AeHodKqHWUR7 = 2131821479;

    public static int AgLPDMN2 = 2131820956;

    public static int AsPrZw5n7y = 2131821316;

    public static int Ax3IfVIbRBHAs466t7p = 2131820928;

    public static int B5Foaa46 = 2131821336;

    public static int B6u7j82RB3 = 2131821429;

    public static int BA_qAqNwjqz90724 = 2131821089;

    public static int BFLSOegvPLiriapqaBG = 2131821171;

    public static int BXz4y0IlaqtgYTm = 2131821350;

    public static int B_HZe1jyGR7_mbT8P = 2131821423;

    public static int BlvwrUSeRtZ5Gt9gglG = 2131821446;

    /**
     * The highest StringIds value. 2131821489 − 2131820856 = 633, so the run beginning at
     * R0LP3CWAed01hDuiNi covers 634 numbers, matching the 634 fields besides bRunZQnzK0.
     */
    public static int BwVgodz1xtdT5n = 2131821489;

    public static int By0RTMtv9zEiTN = 2131821408;

    public static int C977 = 2131821348;

    public static int CCDRtkq = 2131821138;

    public static int CEyJ = 2131821411;

    public static int CFsS0fL5 = 2131821254;

    public static int CGCK06xTZExcuuHXgl = 2131821192;

    public static int CK0PUEhSiOJfV5 = 2131821363;

    public static int CPHN7tk02nAOq4 = 2131821187;

    public static int CZF6sgQPqd = 2131820952;

    public static int C_yW = 2131821351;

    public static int Cc0CBvoKrmh2b = 2131821243;

    public static int CiIKVhaFqK6sQI = 2131821332;

    public static int CowMnAoBtoX11L = 2131821165;

    public static int Cx = 2131821263;

    public static int CyZVwVMLTozbM = 2131820906;

    public static int D13ej = 2131821201;

    public static int D2H5_a0 = 2131821457;

    public static int DJSo2Gs34h = 2131821145;

    public static int DOeHVAaPWRztXT_T = 2131821180;

    public static int DPt6lnP2OU_UGlm6 = 2131821465;

    public static int DfJJxX = 2131821364;

    public static int DfKXvH = 2131821418;

    public static int Dj3EBeotA_B4C6Q4 = 2131821065;

    public static int DmAmwEH = 2131821469;

    public static int DnZJVQy8mYwYb = 2131821253;

    public static int DobS = 2131820871;

    public static int Dw2Kn = 2131821237;

    public static int DxMc = 2131820996;

    public static int DytTwOHMzEfz = 2131821003;

    public static int E21QCqsfUxuZpXPI = 2131820992;

    public static int EBRG = 2131821191;

    public static int EBWk4N = 2131821295;

    public static int EB_jkULZGOcB9hgSS = 2131820879;

    public static int ECNu = 2131820940;

    public static int EDTl4nPxVlENhCciFN = 2131821344;

    public static int EExH9OwPk2VdldjDhZF = 2131820864;

    public static int EKQAgothImSGPnI6PmIi = 2131821434;

    public static int ENN4uC4s = 2131821200;

    public static int ETju_ = 2131821372;

    public static int EX = 2131821373;

    public static int EYZR = 2131820904;

    public static int E_0E = 2131821382;

    public static int EjjVRHtxg9k = 2131821383;

    public static int Eqn7k = 2131821102;

    public static int Es9DZP1c3FtzHlhKBFJo = 2131820918;

    public static int Eth9w1XtMvsczRbhyAQG = 2131820917;

    public static int EukCVsLW0Le1 = 2131820999;

    public static int F80DqQnIeN09YutXB = 2131821246;

    public static int F8kJV = 2131820886;

    public static int F9 = 2131821122;

    public static int FBmsnv = 2131821410;

    public static int FCnAUVrzpT3is = 2131821204;

    public static int FGA1t2eDWxccAX = 2131821273;

    public static int FHvoJmyV09cYkqnO = 2131821309;

    public static int FJrCVHw4pRygIDIkttR = 2131820980;

    public static int FKx = 2131820877;

    public static int FREDjESy7DLf = 2131820913;

    public static int FXA4hz9IUUn = 2131820925;

    public static int Fe7YnXuaAPHO6Q = 2131821283;

    public static int FexkUkwlzb1m6eqj = 2131821050;

    public static int FwGAJTevKwk = 2131821437;

    public static int FzxQZkAdnHmR8tfa4 = 2131821115;

    public static int G1v0vj2Qa1A7UEO = 2131820972;

    public static int G76waNVSI = 2131821181;

    public static int GCiEW4_IIUbg5P = 2131821389;

    public static int GDCardRV0q9FF = 2131821476;

    public static int GE8xW20J9gqZ = 2131820976;

    public static int GN9Y = 2131821151;

    public static int Gar8iTxPg2VptiUKZXv = 2131821101;

    public static int Gj55orvKpbvthA61Semj = 2131821194;

    public static int GjfutJzUwM = 2131821315;

    public static int GzFlTHaODChjLqYu6Rkk = 2131821395;

    public static int H4pB47b = 2131820860;

    public static int H9pte = 2131820951;

    public static int HBo6LVVtsTCFvPAE12B = 2131821282;

    public static int HDQ = 2131821302;

    public static int HJWuH8x7Vu = 2131821066;

    public static int HM = 2131821174;

    public static int HTaH_SQidlwx = 2131821464;

    public static int HZqhNHy07o1Qn = 2131821084;

    public static int HfaRaMh65GO = 2131821206;

    public static int HpYgyLAbHPpBM1vJ0 = 2131821097;

    public static int Hr8psdQ5AKv = 2131821256;

    public static int Hw6gICN8A68 = 2131821281;

    public static int I20M155V0xLFwG61P = 2131821208;

    public static int IBG = 2131821015;

    public static int IEOsNZaUppCfiA8qQ3 = 2131820897;

    public static int II = 2131821190;

    public static int IKju6axhz = 2131820887;

    public static int IWCNjT1iXnxWLKv = 2131820973;

    public static int IsA = 2131821280;

    public static int J2IjUQpsV = 2131820926;

    public static int J2wNg97IpKF3TCFdgu = 2131821232;

    public static int JMy4rn3 = 2131821076;

    public static int Jg9l = 2131821433;

    public static int Jhrx = 2131821240;

    public static int JhvAUsUVoGqz = 2131821451;

    public static int JoG6F = 2131821440;

    public static int JqbjOQ9 = 2131821406;

    public static int JrGKO8mxpoA_kUpf34CN = 2131821467;

    public static int Js6XCWxyvtwX = 2131821413;

    public static int JsMakDLug = 2131821104;

    public static int JwmLlN = 2131821362;

    public static int KAxN = 2131821329;

    public static int KB00_S25Iz8CJWDJE = 2131821169;

    public static int KHet27XwCEyCRUM7 = 2131821257;

    public static int KMApPo_B = 2131821323;

    public static int KN = 2131821463;

    public static int KNeg = 2131820948;

    public static int KShsT_WYD = 2131821483;

    public static int K_GEzNucG1RsYBEKXQ0 = 2131821211;

    public static int Kb0wa75vjyRO7el = 2131821422;

    public static int KcMqrmKWBQTRLmfSFP92 = 2131821025;

    public static int KqhEMEEKQ6jGxd86 = 2131821475;

    public static int KuJTICJK = 2131821379;

    public static int L82 = 2131821454;

    public static int LKhiHmQO3cNKgDbUV = 2131821284;

    public static int LQ0ruDwhDcIcJeHn = 2131821106;

    public static int LSGEP = 2131821041;

    public static int LZOA = 2131821130;

    public static int LlZHWJhBB = 2131821147;

    public static int Lmdzaexm = 2131821381;

    public static int Lz4G0yok4BxhqPHh = 2131820991;

    public static int M1SAvjHzB8k6hl = 2131821051;

    public static int M3JLDtBt5gLy6RpS = 2131821460;

    public static int MEs2t = 2131821068;

    public static int MHiMXmjemjrOZbh = 2131821320;

    public static int MR9DpYVfP6WOee = 2131821342;

    public static int Mm0IdqiP2NMqX0p = 2131821166;

    public static int Mqr2TVORLzAm = 2131821424;

    public static int N1 = 2131821405;

    public static int N4OTMDsL2 = 2131821134;

    public static int NAHL = 2131821369;

    public static int NDRm15 = 2131821486;

    public static int NKPShxKQM3AnY = 2131820894;

    public static int NOF5conjak = 2131820914;

    public static int NZGhk69ZKrrDQDO3sa = 2131821261;

    public static int Nded8MTo0RrE05pHKu = 2131820979;

    public static int NhJkjmPyPYJ = 2131820892;

    public static int NjjHKshaoKL = 2131821224;

    public static int NmLS6DMEkBtgV = 2131821298;

    public static int NnMCEeuDicQl2 = 2131821150;

    public static int Nnww2nPMWUDKA_IC3 = 2131821077;

    public static int NoLtoKBefDFifwCI = 2131821155;

    public static int NyHt = 2131821461;

    public static int O2m8V5zpiLBxB3 = 2131820869;

    public static int O5SFoVEs = 2131821053;

    public static int OHwHmh = 2131821152;

    public static int OIDH4ax6q17d = 2131821435;

    public static int OIlQz2fqA = 2131821388;

    public static int OaID92rBuswmioOtvFr = 2131821117;

    public static int OaPuQpQfWCaZIwa = 2131821338;

    public static int OhD56tLmGxB = 2131821021;

    public static int OniSePrH63 = 2131821448;

    public static int OzRz0op4EQdj = 2131821452;

    public static int PJ = 2131821154;

    public static int PLmnqdQjKQKeDJGwG23 = 2131820890;

    public static int PPngOUcH_7l8 = 2131821032;

    public static int PPt8bCTZs = 2131820964;

    public static int P_VoZodw = 2131820902;

    public static int Pozd = 2131821353;

    public static int PsLuHXPmHU3 = 2131820872;

    public static int PtSgUKYzHOkY = 2131820920;

    public static int PuXdK9ueG46ZQzTL = 2131820998;

    public static int PuoWawb1jIVzE = 2131821162;

    public static int Q62SenKxkv7FQ0L8a = 2131821100;

    public static int QHCjoaWguhBiO = 2131820885;

    public static int QKMbKqdpmU8lPAUuNj = 2131821271;

    public static int QPr_LvK6kfz39 = 2131821416;

    public static int Qly4DsW_JLpOI1kWB4C4 = 2131821144;

    public static int Qx0_NhfMglyt_5T2lfw = 2131820946;

    /**
     * The lowest StringIds value after bRunZQnzK0 and the start of the run that holds every other
     * field in this group. In BoolIds, IntegerIds and StyleIds this name also ranks second by
     * value.
     */
    public static int R0LP3CWAed01hDuiNi = 2131820856;

    public static int R4j = 2131820987;

    public static int R4kqOkEVVKrt9ummvP = 2131820903;

    public static int R70Wbp5ZympLpTg = 2131821306;

    public static int R9owDzG35ZjZEJYYl8N6 = 2131821443;

    public static int RHqOHwEXULVk7jNpmS = 2131821412;

    public static int RMPImoRHQ0qDF_MRM = 2131821203;

    public static int RP1euy78pvoVGRWPDn = 2131821217;

    public static int RTmjsokr8XPdC = 2131821402;

    public static int Rg52WGu7 = 2131821391;

    public static int RkaMGB_Pd = 2131820939;

    public static int RrpgtS6lg_grYyqf8Di = 2131821239;

    public static int RrsfqgO1cs75lxO35t = 2131821337;

    public static int Ruy3x0JKPpNP_U = 2131820861;

    public static int S7mTBLKT = 2131821360;

    public static int SE0fwcep8b99gPEVP = 2131821387;

    public static int SG = 2131821067;

    public static int SH9ZI731fukBpuA_V6 = 2131821146;

    public static int SYlO_xG0 = 2131821399;

    public static int SZl10G67rfrfGyoc = 2131821178;

    public static int SovQWYtPcSH = 2131821244;

    public static int StYQ5y3Q = 2131821225;

    public static int Sww = 2131821260;

    public static int T5JBTmn6 = 2131820985;

    public static int TB7WDiw7P6TfXz = 2131820959;

    public static int TCmHBXiIC1YzLCaX6UbE = 2131820882;

    public static int TCoSX2Mtkmygue = 2131820967;

    public static int TDlZBxqo = 2131821024;

    public static int TEPt04CYwr_FiF29 = 2131821198;

    public static int TGIGAALqlYX7uA = 2131821116;

    public static int TLwnd6 = 2131820963;

    public static int TY_lx = 2131820989;

    public static int T_ctYzeb6M = 2131820859;

    public static int TaKt4 = 2131821468;

    public static int Tb07g = 2131821005;

    public static int TePHowrrc9 = 2131821132;

    public static int Tq0lUrYsrIBq37KEvh7X = 2131820960;

    public static int TvWCHp6ASf = 2131821377;

    public static int U1gU7g0PJ13X = 2131821291;

    public static int U2_4lyMGdM77CR = 2131821193;

    public static int U3ysKawGJlyPlK = 2131821010;

    public static int U6wXLMHXDjuEIYU = 2131821326;

    public static int U8yxH = 2131820915;

    public static int UCV8lz0UWlSTsmLw134 = 2131821367;

    public static int UMF = 2131821095;

    public static int UND1YBYqNNLhGO0 = 2131821259;

    public static int UOWP5LwI65r3LeoGg = 2131821304;

    public static int UWISp4Yy4t3EerMxG9 = 2131820977;

    public static int UYKMkS8Jrqz5_PO = 2131821393;

    public static int UaO18 = 2131821365;

    public static int UcIYwc8sCtV = 2131821472;

    public static int Ugrly5KW2XJjHNV = 2131821386;

    /**
     * Not declared in DimenIds. At 2131821092 it is one above fp2lqagYQl0IGIjeK11 (2131821091),
     * the highest StringIds value held by a DimenIds name.
     */
    public static int UgzF2N0e43sFXdc5 = 2131821092;

    public static int UmpSAx0Kr2 = 2131820945;

    public static int UoYXi5O7 = 2131821016;

    public static int UtvSUZNFeuGrn2tP = 2131821059;

    public static int UuhhFTycUpxSzkw3u = 2131821222;

    public static int V0B4VsQ5HBhbX6 = 2131821415;

    public static int V6N3TCZWNJdxpdhrmVI = 2131821096;

    public static int V9xH3aM56shBv = 2131821404;

    public static int VB9h = 2131821300;

    public static int VCak = 2131821078;

    public static int VDUBM5w = 2131821048;

    public static int VK = 2131821427;

    public static int VL_gqaULrId = 2131821186;

    public static int VNidY = 2131821288;

    public static int VWVZahq8wHHevM6i_g = 2131821083;

    public static int VoPd6ocNw7gmx = 2131821241;

    public static int VwOIBk7 = 2131821223;

    public static int Vz3zeW = 2131821088;

    public static int W7BE = 2131821230;

    public static int WFc58h6x = 2131821331;

    public static int WJn = 2131820898;

    public static int WV96BcRn = 2131821167;

    public static int WW = 2131821354;

    public static int WYs3DjEZdvdRr = 2131821294;

    public static int WayIK2vQAHpPmZAW5jm2 = 2131821269;

    public static int WdvjL6zE018e = 2131820921;

    public static int Wl1KQTVjhpzI7DYAEvHn = 2131821159;

    public static int Wls = 2131821390;

    public static int WsoXXPpB1VNE = 2131821287;

    public static int WtMOJR5GlzMiLC = 2131821177;

    public static int Wtf = 2131821023;

    public static int X0rcrwDQ930UlrMQMtj = 2131820908;

    public static int X302WvUup0ReUgkm = 2131821274;

    public static int X6 = 2131821210;

    public static int XFK = 2131821236;

    public static int XM0Co_ = 2131821407;

    public static int XP7bz6oFck = 2131821333;

    public static int XR8a6JSXaoP3wVVh = 2131820858;

    public static int XVST1aXsS = 2131821153;

    public static int XZaCWRGTfTB5 = 2131821234;

    public static int XZwJ = 2131821242;

    public static int XgN = 2131821079;

    public static int XnvYZ_BPUyNZCvLz = 2131821279;

    public static int XpgfDOnrtBt7kI = 2131821105;

    public static int Xqe = 2131821252;

    public static int Xu = 2131820932;

    public static int Y3E8IyP = 2131820881;

    public static int YB9K059pQ = 2131821196;

    public static int YFticWoG = 2131821199;

    public static int YHdCzt7Y1wT = 2131820911;

    public static int YKnsdmFvj8AsG = 2131821438;

    public static int YKsyUGxe = 2131820929;

    public static int YLi = 2131821069;

    public static int YSH16w2TVajEYpNCL5qp = 2131820997;

    public static int YXn_jpvUyVQ2 = 2131821430;

    public static int Y_iwcjedG = 2131821056;

    public static int YkA = 2131821062;

    public static int YpAM80j0xF = 2131820982;

    public static int YwvIW6Bsfzhy3JyhTN = 2131821317;

    public static int Yx_ = 2131820988;

    public static int Yy3f9WJdpYGFdawoU = 2131821214;

    public static int Z3DKvlYBlGZkUyYN = 2131821012;

    public static int ZSuEuqPhcTCa = 2131821258;

    public static int ZU5g3HBM15 = 2131821450;

    public static int ZYCeob = 2131821445;

    public static int ZZUPzdjG_JHkALJn4_4 = 2131821039;

    public static int ZdjRUl = 2131820994;

    public static int Zhp = 2131821149;

    public static int ZxiUC5jExkC9pjWe = 2131821052;

    public static int Zz = 2131821419;

    public static int aCNcFroBEHx_ = 2131820866;

    public static int aGG1wk1rUMZtY7Hf = 2131820970;

    public static int aK = 2131821179;

    public static int aM93HtbAQA_BFskk7K1S = 2131821007;

    public static int aRIKZOIf7TKGl = 2131821163;

    public static int adLXh2 = 2131821071;

    public static int agzC8po = 2131820962;

    public static int alXp = 2131821481;

    public static int amGRI1t2 = 2131821038;

    public static int aqrqBB6 = 2131821055;

    public static int axGy4kh = 2131821064;

    public static int b9jt6TVlMN5de8R21 = 2131821447;

    public static int bF71oJQmKy4e1TdLR3C = 2131821392;

    public static int bL20oIJC5BMPn = 2131821160;

    public static int bO = 2131821090;

    public static int bPUN = 2131821028;

    /**
     * Sits 273 below the next StringIds value (2131820856 − 2131820583), so it is the one field
     * outside the group's main run. A range check that used 2131820856 as this group's floor would
     * reject this field's own value.
     */
    public static int bRunZQnzK0 = 2131820583;

    public static int bV = 2131821444;

    public static int bVCyUEy4oE6iz = 2131821121;

    public static int batQ6xZ = 2131821098;

    public static int bh = 2131821366;

    public static int biy1yrTX = 2131821113;

    public static int brpRI8zDGKAmh5Wlu = 2131821108;

    public static int c2BtuuR = 2131821330;

    public static int cBGJmXKRmhneo = 2131821128;

    public static int cBIRQIyPbg7D7 = 2131821074;

    public static int cHYM5BeJQQfU = 2131820884;

    public static int cM1rW6PaAvEY = 2131821439;

    public static int cM3X9dHGb0pCt56d = 2131821321;

    public static int cM54YS = 2131820909;

    public static int cMz2O = 2131821001;

    public static int cPKPyUMrbY6aVa_Tk = 2131820981;

    public static int cUk81RPA = 2131820895;

    public static int cWKlDz4bbdjBnJR = 2131821307;

    public static int c_pn5TFzH5zSg7Nyn = 2131821277;

    public static int ciX = 2131820936;

    public static int dA3MrkybsINwGqZ = 2131821114;

    public static int dHo3M2nhCMQVhxkOV = 2131821124;

    public static int dJolQYa = 2131820933;

    public static int dJtYC6hLiodOP = 2131821009;

    public static int dQdQ = 2131821183;

    public static int dVh2akgn6Mxir5I5u = 2131821297;

    public static int dayRo4pWtXXvrPNkqwe = 2131820924;

    public static int dbe = 2131821135;

    public static int dc7fncPsE5ER4 = 2131821040;

    public static int di5559pufuOPImugC = 2131820923;

    public static int dp = 2131820910;

    public static int dqfo6KqikiHy_ITSk = 2131820937;

    public static int dypMeUaZ = 2131820953;

    public static int dz5C = 2131821327;

    public static int e1H36iP3xdLK = 2131821139;

    public static int eAXVC = 2131821262;

    public static int eGi3stjmOGay = 2131821046;

    public static int eHsJYfAcxw = 2131821127;

    public static int eR5cYhhSfVUPDLjrUa = 2131821027;

    public static int eRdxBaNQbtI = 2131821042;

    public static int eUBNt = 2131820870;

    public static int eULSdbOvrVcGqB = 2131820983;

    public static int e_yceGy = 2131821318;

    public static int ea1R4yHR7RSvPfz8Z5uS = 2131821213;

    public static int ednj = 2131821428;

    public static int emmD = 2131821289;

    public static int f2GytxG2wAHZg0J2 = 2131820969;

    public static int f3QRgjLwENH37d = 2131821189;

    public static int f59 = 2131820875;

    public static int fHcw68F = 2131821212;

    public static int fOvlQkLJE1FLElFoUH = 2131821014;

    public static int fT = 2131821275;

    public static int fTmvNJVxT = 2131821487;

    public static int f_lGkM1m9l3cz8T = 2131821141;

    public static int fnmzs8D7z6QZRuDTXzp2 = 2131821471;

    public static int fp2lqagYQl0IGIjeK11 = 2131821091;

    public static int fyCn8Q5yGP5ro = 2131821267;

    public static int g3bvoSHEP1JE = 2131820990;

    public static int gAVA = 2131821161;

    public static int gDpu = 2131821339;

    public static int gPDEbGgvl = 2131820930;

    public static int gS5d = 2131820957;

    public static int gSbPFtkvUR8BZpSfpp = 2131821085;

    public static int gcT4UFryWQn = 2131821185;

    public static int gd3H = 2131821226;

    public static int gfo8 = 2131821322;

    public static int gkkj = 2131821000;

    public static int gvA = 2131821345;

    public static int h0F = 2131821047;

    public static int hBMk4w5WU0gFW = 2131821301;

    public static int hC1Vlt = 2131821182;

    public static int hLlh8OH = 2131820966;

    public static int hPKTinLqtVyO2ToLDH = 2131820863;

    public static int hQMH = 2131820883;

    public static int hT = 2131820865;

    public static int hY2boVOPCRK58zojeyJ_ = 2131821060;

    public static int hnZAJ = 2131820899;

    public static int hsmnTT7dmFo5iFg = 2131821272;

    public static int iIu = 2131821238;

    public static int iSbBAWJcE4l = 2131821057;

    public static int ibdVi48UJkx0Fmy = 2131820993;

    public static int ie = 2131821107;

    public static int igP = 2131821070;

    public static int iilysfOD = 2131821325;

    public static int ilN7o37Avq3fkzM = 2131820857;

    public static int iw1DXuuI = 2131821400;

    public static int ixCRSHSs_yZ9Kj = 2131821417;

    public static int j63KzLp5sFrbmMQ1q6H = 2131821231;

    public static int j8q = 2131821158;

    public static int j9 = 2131820934;

    public static int jA = 2131821470;

    public static int jF = 2131820947;

    public static int jKqW = 2131821376;

    public static int jMoXfO = 2131821045;

    public static int jTn8K5lLDy = 2131821334;

    public static int jUg0lzrNg0QMYEM = 2131820958;

    public static int jVTU55T2R8C9yalmLC9 = 2131821380;

    public static int jW = 2131821311;

    public static int jb6spKzJyxsARvZUB7e = 2131821303;

    public static int jcK4k5Vu6P = 2131820955;

    public static int jcMVrWi5Md = 2131821441;

    public static int jgX = 2131821043;

    public static int jpZFyEZS2UKSTT4NPb = 2131821054;

    public static int ju703AI8W1n0kw0yAEp = 2131821375;

    public static int k6EIFwAuUOTi = 2131821385;

    public static int k6Y4HuCPAQ6DTjP2 = 2131821111;

    public static int k7OUYFVG = 2131821250;

    public static int k8Wtuk3FN = 2131821343;

    public static int kI_ikF20XSVjN = 2131821313;

    public static int kJ7wRS = 2131821093;

    public static int keHVXjOCFc9EG = 2131821459;

    public static int kgrT59Y5HrTEC1ZKQg = 2131821266;

    public static int lD9OGrdqUs613euJX5G = 2131821142;

    public static int lDpyAoYnLWPxcNO88j = 2131821249;

    public static int lKVzk = 2131821432;

    public static int lQlt37OZDRlHfb = 2131821371;

    public static int lR = 2131821133;

    public static int lWG3PT = 2131821006;

    public static int l_T7l = 2131821175;

    public static int lh8sj5hv2T = 2131820891;

    public static int liBKm887G3D5pWiZtyD = 2131821462;

    public static int ljkOkZNGVF = 2131821002;

    public static int lyexvK0o4n3Cb8V = 2131821251;

    public static int lyu6dR4mUV_ = 2131821319;

    public static int mDjnk = 2131820938;

    public static int mGz5a8kwqRzw9L66F7 = 2131821188;

    public static int mI_sEz9__rLH = 2131821290;

    public static int mJ7Zu2Xebn5DpO = 2131820889;

    public static int mO38eaF4qWReA6_ = 2131820922;

    public static int mRc_ZTzX8bqjaTNkVlLV = 2131821308;

    public static int mXu2z = 2131821485;

    public static int mYXe5ZDj = 2131821172;

    public static int mYdiaZHzG_yoIpy4V01 = 2131821137;

    public static int mafFnY1Wm8i5w = 2131821140;

    public static int mqpaT5 = 2131821030;

    public static int n15G1w2aleOjLDAyC = 2131821220;

    public static int n2tV = 2131821205;

    public static int n3d = 2131820943;

    public static int n6a6I2wCqNGf = 2131821123;

    public static int nBLl_dSxlTOrKyBN47ya = 2131820874;

    public static int nFsJkC7BqmYlISoLG = 2131821075;

    public static int nIZYkTV9 = 2131820944;

    public static int nKbZrCD1mEH3zbWjwT8 = 2131820995;

    public static int nL0Ew = 2131821235;

    public static int nNSyp94D = 2131821022;

    public static int nRJ8d = 2131821458;

    public static int nVlWC0dtZSG4zTOUYOz = 2131820968;

    public static int nWp7 = 2131821216;

    public static int nXnvg8 = 2131821358;

    public static int nZmKIUE8uhmPp = 2131820907;

    public static int n_vu2XzWcrxNp = 2131821278;

    public static int nl_ = 2131821328;

    public static int nmEdDzi = 2131820900;

    public static int nnbXRzu5zdh4sZCQ = 2131821292;

    public static int npKrcN = 2131821026;

    public static int nrI_wQfIO = 2131821209;

    public static int nup2ibtv0LGVyp_d = 2131821449;

    public static int nvyoo_3bz_2xz = 2131821349;

    public static int nwNyZkiAE2LLv0_Bc5C = 2131821268;

    public static int oR97UEZUAEwNKNccXYhI = 2131821099;

    public static int oRScqaiOX = 2131820912;

    public static int oVLfvlXO = 2131821164;

    public static int ogrA2_Mz4dy3BjI = 2131821401;

    public static int on6ct3uU8_feXfuL = 2131821421;

    public static int oq = 2131821197;

    public static int oxl1qlLJs02v = 2131821488;

    public static int p1aNaPrVQP = 2131821218;

    public static int p57SUg4e9DsO_U = 2131821247;

    public static int p68ZI = 2131821019;

    public static int p9BrYTFRNW8 = 2131821473;

    public static int pAo9R1M = 2131820978;

    public static int pCQ18 = 2131821255;

    public static int pHeL8 = 2131821103;

    public static int pKNZLxle4XbX = 2131821219;

    public static int pKVN3DvsBtAy = 2131821276;

    public static int pVL = 2131821112;

    public static int p_EfG5BRRWUCrxSf = 2131821029;

    public static int pxV7R = 2131821033;

    public static int pzy = 2131821397;

    public static int qBpoA2TGVLKRIl8x9C = 2131821031;

    public static int qFy_NR = 2131820961;

    public static int qI = 2131821352;

    public static int qMwiM = 2131821227;

    public static int qS = 2131820867;

    public static int qi1K7_umIzQuoGL9LjhA = 2131821126;

    public static int qjUJZBHkjehz = 2131821341;

    public static int qjufHq = 2131821270;

    public static int qlu0kws = 2131821396;

    public static int qp6hYj0quZtE0pGoM = 2131821087;

    public static int r2cJv0Kre6s13 = 2131821361;

    public static int r4GlqmpFccfBmzW = 2131821398;

    public static int rDoXd9buZei1vQ6I0LJ = 2131821072;

    public static int rE5sJH5KoWlIEKyqmiR = 2131821184;

    public static int rEVN6tPKZiiUUlZbta = 2131821368;

    public static int rFs07VL3R5oxOr9Ke_i = 2131821453;

    public static int rPT4fE = 2131821125;

    public static int rSBDFIubtPXZ = 2131821110;

    public static int rVf47rRO = 2131820896;

    public static int rb27q_xqJz6GP = 2131820862;

    public static int rb4G1jKoVMfbcIlGQ = 2131821221;

    public static int rjicLlpD_yeE0j8 = 2131821170;

    public static int rkdCBYu = 2131820931;

    public static int rlNYYbvqCVVmh0GBXKI = 2131821228;

    public static int rn7z6On6A = 2131821061;

    public static int rtapFIvSpxacYkVlsY = 2131821265;

    public static int s1Hu5G8fBFw5cVXz = 2131821215;

    public static int s9R6FsMXnK0n6cu2SFaC = 2131820950;

    public static int sEWOmP = 2131821168;

    public static int sFUmU1TQ = 2131821148;

    public static int sFfyIRwqZ7q = 2131821324;

    public static int sMWcvc6g = 2131821036;

    public static int sWBJuQNo94TeI = 2131820905;

    public static int sWbqE6yfZbXQ = 2131821425;

    public static int scKc5I9hCRUOkrFCSq = 2131821478;

    public static int sfV = 2131821008;

    public static int sjK = 2131821156;

    public static int ssZY = 2131821034;

    public static int suL02fD7F9upkB1Xn6Ee = 2131820941;

    public static int szZK = 2131821310;

    public static int t1 = 2131821017;

    public static int t1Fw = 2131821409;

    public static int t2 = 2131821049;

    public static int t7bWix = 2131821233;

    public static int tHV5x1J2iss0KpTpZJH = 2131821173;

    public static int tLcSaUzn = 2131821296;

    public static int tP7WeOi2 = 2131821299;

    public static int td4MrJg4Q9gIttkb = 2131821120;

    public static int teY = 2131821082;

    public static int tfBQe = 2131820975;

    public static int th3_N1LxBXu6NXZC = 2131821004;

    public static int tmWK9NJO = 2131820986;

    public static int tnZfqnTPBeVyV9 = 2131821264;

    public static int tpQLAmQnLZ8 = 2131821359;

    public static int txpvyf8w2_ = 2131820949;

    public static int tytIdXxxRVJLj7ynVZ9 = 2131821403;

    public static int u2Ev92QH = 2131821335;

    public static int u3Vn = 2131821248;

    public static int uArzvzKlVnVbPdl = 2131820942;

    public static int uDf2gw = 2131821384;

    public static int uFR = 2131820873;

    public static int uJwP3ThPA7VdeNPmFDZr = 2131821018;

    public static int uXvR3QI2Z6pZSB6k = 2131821442;

    public static int uchViIXgxLjZjyFdZ = 2131821420;

    public static int uiQBvbRffzkJqS = 2131820876;

    public static int ukJ_C = 2131821340;

    public static int v7YPCUzporkZnHQmaeV = 2131821020;

    public static int vBI5mmFWH = 2131820954;

    public static int vE = 2131821394;

    public static int vLBoCz = 2131820901;

    public static int vT = 2131821426;

    public static int vT0zkWn1Sx1l0iA0 = 2131821094;

    public static int vbEzUdikFy4Zg_2lPbYu = 2131820927;

    public static int vgCBFyA7fq = 2131821080;

    public static int vpMXKvY = 2131821312;

    public static int vpW65esYxw = 2131821474;

    public static int vv0BL9cdimEMrKFZzedr = 2131820984;

    public static int vvy8qCK = 2131821456;

    public static int vxblEClkVa0vH4 = 2131821370;

    public static int w3fzddrzXBL8JTMulK = 2131820893;

    public static int wATpqL_CSnFws = 2131821157;

    public static int wApOESdwMTlTRXirLNL = 2131821195;

    public static int wCD4zhnlkK = 2131821355;

    public static int wCNmrbN4p = 2131821035;

    public static int wDSAN5oYxY_uPWC = 2131821119;

    public static int wE4Qu0KitCEL = 2131820974;

    public static int wEqkHNKWH9NI5psJr = 2131821414;

    public static int wFFqHexl1rqwUf46 = 2131820878;

    public static int wIAXnrFtmDRyi1efKOX = 2131821346;

    public static int wk3 = 2131821176;

    public static int wu22JkJdLWBzPVVi = 2131820916;

    public static int x03 = 2131820935;

    public static int x2WTCghr = 2131821482;

    public static int x4 = 2131821357;

    public static int x4lvTruIuprN_ = 2131821063;

    public static int x7Yh_7ZISTovw = 2131821044;

    public static int xA44 = 2131820868;

    public static int xMDZQXHHuky = 2131821356;

    public static int xMG6laQXpelXP8 = 2131821207;

    public static int xTck6qzdqYbAR2mORy = 2131821484;

    public static int xbmtjPoMkro7e1m = 2131821013;

    public static int xbyZwfvlfVyFm0lMCgu = 2131821374;

    public static int xdSxo = 2131821011;

    public static int xfbQY_3syatNex = 2131821285;

    public static int xnWb03L4_ = 2131821129;

    public static int yJk5hQGtlxa = 2131820888;

    public static int ySdgbioRWocEe3_df0X3 = 2131821131;

    public static int yXzYgQM = 2131821480;

    public static int y_2uJDtIWzAyAKkd = 2131820965;

    public static int y_oN = 2131821073;

    public static int ycsdqt0WF = 2131821245;

    public static int ypj_ihUrj_dnlaSci3Z = 2131821037;

    public static int yv3bc7PFaSA = 2131820971;

    public static int yvq2Ar = 2131821118;

    public static int z9Lm8n4Rm536s = 2131821347;

    public static int zLL = 2131821143;

    public static int zP0liYqDmJR = 2131821314;

    public static int zQ45Tj8V9Shiy = 2131821466;

    public static int z_S52m5RFU = 2131821378;

    public static int ziFEiWY77l = 2131821455;

    public static int zk = 2131821086;

    public static int znblDv0KsA = 2131821436;

    public static int zuc91 = 2131820880;

    private StringIds() {}
  }

  /**
   * Holds 54 fields, which are the IntegerIds names without FREDjESy7DLf, NOF5conjak, YHdCzt7Y1wT,
   * cM54YS, dp and oRScqaiOX. Values run from 2131886546 to 2131886644, a span of 98, so 54 fields
   * sit across 99 numbers in several runs: 2131886546 to 2131886553, 2131886581 to 2131886594
   * (skipping 2131886585), 2131886599 to 2131886626 (skipping 2131886601), and 2131886639 to
   * 2131886644. Unlike IntegerIds, subtracting the minimum here does not give a dense index.
   */
  public static final class StyleIds {
    /**
     * Sits in the last run at 2131886642. It is three below the group's top, just as it is three
     * below X0rcrwDQ930UlrMQMtj in IntegerIds.
     */
    public static int CyZVwVMLTozbM = 2131886642;

    public static int DobS = 2131886590;

    public static int EB_jkULZGOcB9hgSS = 2131886603;

    public static int EExH9OwPk2VdldjDhZF = 2131886582;

    public static int EYZR = 2131886640;

    public static int F8kJV = 2131886610;

    public static int FKx = 2131886600;

    public static int H4pB47b = 2131886551;

    public static int IEOsNZaUppCfiA8qQ3 = 2131886621;

    public static int IKju6axhz = 2131886611;

    public static int NKPShxKQM3AnY = 2131886618;

    public static int NhJkjmPyPYJ = 2131886616;

    public static int O2m8V5zpiLBxB3 = 2131886588;

    public static int PLmnqdQjKQKeDJGwG23 = 2131886614;

    public static int P_VoZodw = 2131886626;

    public static int PsLuHXPmHU3 = 2131886591;

    public static int QHCjoaWguhBiO = 2131886609;

    public static int R0LP3CWAed01hDuiNi = 2131886547;

    public static int R4kqOkEVVKrt9ummvP = 2131886639;

    public static int Ruy3x0JKPpNP_U = 2131886552;

    public static int TCmHBXiIC1YzLCaX6UbE = 2131886606;

    public static int T_ctYzeb6M = 2131886550;

    public static int WJn = 2131886622;

    /**
     * The highest StyleIds value, 98 above bRunZQnzK0's 2131886546, and the end of the final run,
     * which starts at R4kqOkEVVKrt9ummvP (2131886639).
     */
    public static int X0rcrwDQ930UlrMQMtj = 2131886644;

    public static int XR8a6JSXaoP3wVVh = 2131886549;

    public static int Y3E8IyP = 2131886605;

    public static int aCNcFroBEHx_ = 2131886584;

    public static int bRunZQnzK0 = 2131886546;

    public static int cHYM5BeJQQfU = 2131886608;

    public static int cUk81RPA = 2131886619;

    public static int eUBNt = 2131886589;

    /**
     * Ends the second run at 2131886594. No StyleIds field holds 2131886595 through 2131886598,
     * and the next value, 2131886599, belongs to uiQBvbRffzkJqS.
     */
    public static int f59 = 2131886594;

    public static int hPKTinLqtVyO2ToLDH = 2131886581;

    public static int hQMH = 2131886607;

    public static int hT = 2131886583;

    public static int hnZAJ = 2131886623;

    public static int ilN7o37Avq3fkzM = 2131886548;

    public static int lh8sj5hv2T = 2131886615;

    public static int mJ7Zu2Xebn5DpO = 2131886613;

    public static int nBLl_dSxlTOrKyBN47ya = 2131886593;

    public static int nZmKIUE8uhmPp = 2131886643;

    public static int nmEdDzi = 2131886624;

    /**
     * Its value 2131886586 follows a hole: aCNcFroBEHx_ holds 2131886584 and no field holds
     * 2131886585. That hole is why qS's offset from the group minimum is 40 here but 12 in BoolIds
     * and IntegerIds.
     */
    public static int qS = 2131886586;

    public static int rVf47rRO = 2131886620;

    public static int rb27q_xqJz6GP = 2131886553;

    public static int sWBJuQNo94TeI = 2131886641;

    public static int uFR = 2131886592;

    public static int uiQBvbRffzkJqS = 2131886599;

    public static int vLBoCz = 2131886625;

    public static int w3fzddrzXBL8JTMulK = 2131886617;

    public static int wFFqHexl1rqwUf46 = 2131886602;

    public static int xA44 = 2131886587;

    public static int yJk5hQGtlxa = 2131886612;

    public static int zuc91 = 2131886604;

    /**
     * Private like the other groups' constructors, so StyleIds is only read through its static
     * fields and never instantiated.
     */
    private StyleIds() {}
  }

  /**
   * The attributes MaxSizeFrameLayout reads: the framework's maxWidth and maxHeight, in ascending id
   * order as obtainStyledAttributes needs, and the index of each in that array.
   */
  public static final class MaxSizeAttrs {
    public static int[] MaxSizeFrameLayout = {android.R.attr.maxWidth, android.R.attr.maxHeight};

    public static int maxWidth = 0;

    public static int maxHeight = 1;

    private MaxSizeAttrs() {}
  }
}
