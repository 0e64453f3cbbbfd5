/*
 * JDBC helper bound to a connection it is given and never closes. Each query is prepared with
 * positional parameters, run, and closed with its result set. findList maps every column to the
 * DTO field with the camelCase form of the column label, findOne keeps the first mapped row, and
 * findArray returns raw strings.
 */
package jp.brirevik.common.dao;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * DAOの基底クラス。<br>
 * 検索結果の列(スネークケース)を同名(キャメルケース)のDtoフィールドにリフレクションで設定する。<br>
 */
public class MosPDao {
	
	protected Properties	cfg;
	protected String		cmd;
	protected String		aspUser;
	protected String		user;
	protected Connection	conn;
	
	/**
	 * Leaves every field null, so initDao must run before any query.
	 */
	public MosPDao() {
	}
	
	public MosPDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		initDao(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * 設定情報、コマンド、利用者、コネクションを設定する。<br>
	 */
	public void initDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		this.cfg = cfg;
		this.cmd = cmd;
		this.aspUser = aspUser;
		this.user = user;
		this.conn = conn;
	}
	
	/**
	 * SQLを実行し、各行をDtoにして返す。<br>
	 * @param dtoClass Dtoのクラス
	 * @param sql SQL(値はすべてパラメータ)
	 * @param params パラメータ
	 * @return Dtoリスト
	 */
	public <T> List<T> findList(Class<T> dtoClass, String sql, Object... params) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		List<T> list = new ArrayList<T>();
		// try-with-resources closes the result set and then the statement, even when mapping a row
		// throws.
		try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData meta = rs.getMetaData();
			while (rs.next()) {
				T dto;
				try {
					// Needs an accessible no-argument constructor; a failure is rethrown as
					// IllegalAccessException carrying only the cause's text.
					dto = dtoClass.getDeclaredConstructor().newInstance();
				} catch (ReflectiveOperationException e) {
					throw new IllegalAccessException(e.toString());
				}
				// Every selected column needs a field declared on dtoClass itself, otherwise
				// NoSuchFieldException is thrown; fields with no column keep their defaults.
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					// The label is used, so an alias picks the field: conf_id maps to confId.
					Field field = dtoClass.getDeclaredField(toFieldName(meta.getColumnLabel(i)));
					field.setAccessible(true);
					field.set(dto, getValue(rs, i, field.getType()));
				}
				list.add(dto);
			}
		}
		return list;
	}
	
	/**
	 * SQLを実行し、先頭行のDtoを返す(該当なしはnull)。<br>
	 */
	public <T> T findOne(Class<T> dtoClass, String sql, Object... params) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		List<T> list = findList(dtoClass, sql, params);
		// Every row is still mapped; only the first is returned.
		return list.isEmpty() ? null : list.get(0);
	}
	
	/**
	 * SQLを実行し、各行を文字列の配列にして返す。<br>
	 */
	public String[][] findArray(String sql, Object... params) throws SQLException {
		List<String[]> list = new ArrayList<String[]>();
		try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
			int count = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				String[] row = new String[count];
				for (int i = 0; i < count; i++) {
					// SQL NULL becomes a null element.
					row[i] = rs.getString(i + 1);
				}
				list.add(row);
			}
		}
		// No rows give an empty array, never null.
		return list.toArray(new String[list.size()][]);
	}
	
	private PreparedStatement prepare(String sql, Object... params) throws SQLException {
		// Parameters bind in order, starting at index 1.
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			Object param = params[i];
			if (param instanceof Date) {
				// A java.util.Date is narrowed to java.sql.Date, which JDBC binds as an SQL DATE
				// without a time part.
				param = new java.sql.Date(((Date)param).getTime());
			}
			ps.setObject(i + 1, param);
		}
		return ps;
	}
	
	private static String toFieldName(String column) {
		StringBuilder sb = new StringBuilder();
		boolean upper = false;
		// The label is lower-cased, then the letter after each underscore is upper-cased:
		// CONF_VALUE gives confValue. Doubled or trailing underscores are dropped.
		for (char c : column.toLowerCase().toCharArray()) {
			if (c == '_') {
				upper = true;
			} else {
				sb.append(upper ? Character.toUpperCase(c) : c);
				upper = false;
			}
		}
		return sb.toString();
	}
	
	private static Object getValue(ResultSet rs, int i, Class<?> type) throws SQLException {
		// int and float read NULL as 0, while Byte uses wasNull to keep NULL as null. A Date field
		// receives a java.sql.Date, and every other field receives the string, so it must accept
		// one.
		if (type == int.class) {
			return rs.getInt(i);
		} else if (type == float.class) {
			return rs.getFloat(i);
		} else if (type == Byte.class) {
			byte value = rs.getByte(i);
			return rs.wasNull() ? null : value;
		} else if (type == Date.class) {
			return rs.getDate(i);
		}
		return rs.getString(i);
	}
}
