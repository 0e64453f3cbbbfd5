/*
 * Carries one cm_midway_enter row; only midwayType has a getter.
 */
package jp.brirevik.payroll.dto;

/**
 * 途中入社情報マスタ(CM_MIDWAY_ENTER)のDto。<br>
 */
public class CmMidwayEnterDto {

	private String	kCode;
	private String	midwayType;

	public String getMidwayType() {
		return midwayType;
	}
}
