/*
 * Builds an .xls report from a template. crtNewDocR must run first: it loads the workbook and
 * selects the target sheet. prtItem then writes cells into that sheet, creating any missing row or
 * cell, and getWorkbook returns the filled workbook.
 */
package jp.brirevik.common.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * エクセル形式の帳票を作成する。<br>
 */
public class PoiUtility {
	
	/**
	 * ワークブック。<br>
	 */
	private HSSFWorkbook	workbook;
	
	/**
	 * 出力先のシート。<br>
	 */
	private HSSFSheet		sheet;
	
	/**
	 * テンプレートを読み込み、出力先のシートを選択する。<br>
	 * @param sheet シート番号(0始まり)
	 * @param templatePath テンプレートのパス
	 * @throws IOException テンプレートの読み込みに失敗した場合
	 */
	public void crtNewDocR(int sheet, String templatePath) throws IOException {
		// The stream is closed once parsed; the workbook keeps its own copy in memory.
		try (InputStream in = new FileInputStream(templatePath)) {
			workbook = new HSSFWorkbook(in);
		}
		// The index counts from 0, and an index past the last sheet makes POI throw
		// IllegalArgumentException.
		this.sheet = workbook.getSheetAt(sheet);
	}
	
	/**
	 * セルに値を設定する。行、セルがなければ作成する。<br>
	 * 数値は数値として、それ以外は文字列として設定する。nullは設定しない。<br>
	 * @param row 行(0始まり)
	 * @param col 列(0始まり)
	 * @param value 値
	 */
	public void prtItem(int row, int col, Object value) {
		if (value == null) {
			return;
		}
		// Existing template rows and cells are reused, so only the value changes; only absent ones
		// are created.
		HSSFRow hssfRow = sheet.getRow(row);
		if (hssfRow == null) {
			hssfRow = sheet.createRow(row);
		}
		HSSFCell cell = hssfRow.getCell(col);
		if (cell == null) {
			cell = hssfRow.createCell(col);
		}
		if (value instanceof Number) {
			// Every Number is stored as a double, so a long above 2^53 can lose precision.
			cell.setCellValue(((Number) value).doubleValue());
		} else {
			cell.setCellValue(String.valueOf(value));
		}
	}
	
	/**
	 * ワークブックを取得する。<br>
	 * @return ワークブック
	 */
	public HSSFWorkbook getWorkbook() {
		return workbook;
	}
	
}
