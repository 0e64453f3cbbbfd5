/*
 * Carries an m_syozoku row from MSyozokuDao; only sName is exposed.
 */
package jp.brirevik.system.dto;

/**
 * 所属マスタ(M_SYOZOKU)のDto。<br>
 */
public class MSyozokuDto {

	private String	sCode;
	private String	sName;

	public String getSName() {
		return sName;
	}
}
