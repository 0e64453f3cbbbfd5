/*
 * Carries the m_kojin columns returned by MKojinDao.findForKey as read-only properties; kCode is
 * held but has no getter.
 */
package jp.brirevik.system.dto;

/**
 * 個人情報マスタ(M_KOJIN)のDto。<br>
 */
public class MKojinDto {

	private String	kCode;
	private String	kName;
	private String	fName;
	private int	seinenbi;
	private String	postalCode;
	private String	address;

	public String getKName() {
		return kName;
	}

	public String getFName() {
		return fName;
	}

	public int getSeinenbi() {
		return seinenbi;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getAddress() {
		return address;
	}
}
