/*
 * Carries one m_kihon row with affiliation, position and grade codes as read-only properties; the
 * class offers getters but no setters, and kCode has no getter.
 */
package jp.brirevik.system.dto;

/**
 * 社員基本情報マスタ(M_KIHON)のDto。<br>
 */
public class MKihonDto {

	private String	kCode;
	private int	nyDate;
	private String	ptKubun;
	/**
	 * Byte, unlike the int nyDate, can hold null.
	 */
	private Byte	kyKubun;
	private String	sCode;
	private String	yCode;
	private String	touKyu;

	public int getNyDate() {
		return nyDate;
	}

	public String getPtKubun() {
		return ptKubun;
	}

	public Byte getKyKubun() {
		return kyKubun;
	}

	public String getSCode() {
		return sCode;
	}

	public String getYCode() {
		return yCode;
	}

	public String getTouKyu() {
		return touKyu;
	}
}
