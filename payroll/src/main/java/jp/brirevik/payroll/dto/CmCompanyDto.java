/*
 * Carries a company code and name; this class exposes neither.
 */
package jp.brirevik.payroll.dto;

/**
 * 会社情報マスタ(CM_COMPANY)のDto。<br>
 */
public class CmCompanyDto {

	private String	companyCode;
	private String	companyName;
}
