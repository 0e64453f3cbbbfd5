package jp.brirevik.legal;

/**
 * 法令に関する定数。<br>
 */
public class LegalConst {
	
	/**
	 * 所得税区分。<br>
	 * [0]：コード。[1]：コード名称。<br>
	 */
	public static final String[][]	INCOME_TAX_ARRAY	= { { "1", "甲欄" }, { "2", "乙欄" }, { "3", "丙欄" } };
	
	/**
	 * 精算区分。<br>
	 * [0]：コード。[1]：コード名称。<br>
	 */
	public static final String[][]	ADJUSTMENT_ARRAY	= { { "1", "年末調整する" }, { "2", "年末調整しない" } };
}
