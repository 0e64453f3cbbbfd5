/*
 * Holds the 47 prefecture names in code order as one comma-separated string and turns it into
 * code/name pairs on demand.
 */
package jp.brirevik.common;

/**
 * 共通の定数。<br>
 */
public class CommonConst {
	
	private static final String	PREFECTURES	= "北海道,青森県,岩手県,宮城県,秋田県,山形県,福島県,茨城県,栃木県,群馬県,埼玉県,千葉県,"
			+ "東京都,神奈川県,新潟県,富山県,石川県,福井県,山梨県,長野県,岐阜県,静岡県,愛知県,三重県,滋賀県,京都府,大阪府,"
			+ "兵庫県,奈良県,和歌山県,鳥取県,島根県,岡山県,広島県,山口県,徳島県,香川県,愛媛県,高知県,福岡県,佐賀県,長崎県,"
			+ "熊本県,大分県,宮崎県,鹿児島県,沖縄県";
	
	/**
	 * 都道府県の配列を取得する。<br>
	 * @return [0]：都道府県コード("1"～"47")、[1]：都道府県名
	 */
	public static String[][] getPrefectureArray() {
		// Each call splits the string again and returns a new array, so callers may change the
		// result without affecting later calls.
		String[] names = PREFECTURES.split(",");
		String[][] ary = new String[names.length][];
		for (int i = 0; i < names.length; i++) {
			// Codes are 1-based positions: index 0 gives {"1", first name} and index 46 gives
			// {"47", last name}.
			ary[i] = new String[]{ String.valueOf(i + 1), names[i] };
		}
		return ary;
	}
}
