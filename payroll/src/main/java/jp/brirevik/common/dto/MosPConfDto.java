/*
 * Read-only holder for one row of settings. MosPDao fills the three fields by reflection from
 * conf_id, conf_code and conf_value, since there are no setters.
 */
package jp.brirevik.common.dto;

/**
 * 設定マスタ(MOSP_CONF)のDto。<br>
 */
public class MosPConfDto {

	private String	confId;
	private String	confCode;
	private String	confValue;

	public String getConfId() {
		return confId;
	}

	public String getConfCode() {
		return confCode;
	}

	public String getConfValue() {
		return confValue;
	}
}
