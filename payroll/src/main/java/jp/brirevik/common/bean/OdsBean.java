package jp.brirevik.common.bean;

import java.io.File;
import java.io.IOException;

import org.jopendocument.dom.spreadsheet.SpreadSheet;

/**
 * ODS形式の帳票を作成する。<br>
 */
public class OdsBean {
	
	/**
	 * テンプレートから読み込んだスプレッドシート。<br>
	 */
	private SpreadSheet		spreadSheet;
	
	/**
	 * コンストラクタ。<br>
	 * テンプレートを読み込む。<br>
	 * @param templatePath テンプレートのパス
	 * @throws IOException テンプレートの読み込みに失敗した場合
	 */
	public OdsBean(String templatePath) throws IOException {
		spreadSheet = SpreadSheet.createFromFile(new File(templatePath));
	}
	
	/**
	 * 先頭シートのセルに値を設定する。<br>
	 * 数値は数値として、それ以外は文字列として設定する。nullは設定しない。<br>
	 * @param col 列(0始まり)
	 * @param row 行(0始まり)
	 * @param value 値
	 */
	public void setValue(int col, int row, Object value) {
		if (value instanceof Number) {
			spreadSheet.getSheet(0).setValueAt(value, col, row);
		} else if (value != null) {
			spreadSheet.getSheet(0).setValueAt(String.valueOf(value), col, row);
		}
	}
	
	/**
	 * スプレッドシートを取得する。<br>
	 * @return スプレッドシート
	 */
	public SpreadSheet getSpreadSheet() {
		return spreadSheet;
	}
	
}
