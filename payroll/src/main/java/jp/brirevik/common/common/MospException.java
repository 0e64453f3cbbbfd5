/*
 * Checked business error carrying an int code. The one-argument form makes the message
 * "MospException <code>", and the servlet answers it with status 400 showing the code.
 */
package jp.brirevik.common.common;

/**
 * 業務エラーを表す例外。エラーコードを持つ。<br>
 */
public class MospException extends Exception {
	
	private static final long	serialVersionUID	= 1L;
	
	private final int			code;
	
	public MospException(int code) {
		this(code, "MospException " + code);
	}
	
	public MospException(int code, String message) {
		super(message);
		this.code = code;
	}
	
	public int getCode() {
		return code;
	}
}
