/*
 * Carries an m_yakusyoku row from MYakusyokuDao; only yName is exposed.
 */
package jp.brirevik.system.dto;

/**
 * 役職マスタ(M_YAKUSYOKU)のDto。<br>
 */
public class MYakusyokuDto {

	private String	yCode;
	private String	touKyu;
	private String	yName;

	public String getYName() {
		return yName;
	}
}
