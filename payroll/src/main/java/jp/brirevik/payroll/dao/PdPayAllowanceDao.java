/*
 * Reads allowance details from pd_pay_allowance for one employee and pay month, either every item
 * or the one with a given detail code, as DetailMoneyDto.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.DetailMoneyDto;

/**
 * 手当明細(PD_PAY_ALLOWANCE)のDAO。<br>
 */
public class PdPayAllowanceDao extends MosPDao {

	public PdPayAllowanceDao() {
	}

	public PdPayAllowanceDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 社員の指定支給月の手当明細を取得する。<br>
	 */
	public List<DetailMoneyDto> find(String kCode, Date month) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Items come back in detail_code order, the same order the detail masters use.
		return findList(DetailMoneyDto.class,
				"SELECT * FROM pd_pay_allowance WHERE k_code = ? AND pay_month = ? ORDER BY detail_code", kCode, month);
	}

	/**
	 * 社員の指定支給月、明細コードの手当明細を取得する。<br>
	 */
	public DetailMoneyDto find_detailCode(String kCode, Date month, String detailCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Adding detail_code to the key fetches a single item without loading the month's list.
		return findOne(DetailMoneyDto.class,
				"SELECT * FROM pd_pay_allowance WHERE k_code = ? AND pay_month = ? AND detail_code = ?", kCode, month, detailCode);
	}
}
