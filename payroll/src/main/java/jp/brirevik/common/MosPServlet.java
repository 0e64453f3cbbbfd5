/*
 * Front controller for the payroll commands. init loads three UTF-8 property files from WEB-INF
 * and adds the web-app's real path to the settings. doGet looks up cmd in the command table, whose
 * entry names an action class and a VO class. It creates the action by reflection, makes sure the
 * session holds a VO of that class, and runs the action. It then streams a spreadsheet the action
 * left in the request, or writes a plain-text reply with the action's messages. A MospException
 * becomes status 400 with its code, any other exception is wrapped in ServletException, and the
 * action's connection is closed in finally on every path.
 */
package jp.brirevik.common;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.jopendocument.dom.spreadsheet.SpreadSheet;

import jp.brirevik.common.common.MospException;

/**
 * コントローラサーブレット。<br>
 * リクエストのコマンド(cmd)をコマンド表で引き、アクションを実行して、帳票かメッセージを返す。<br>
 */
public class MosPServlet extends HttpServlet {
	
	private static final long	serialVersionUID	= 1L;
	
	private Properties			cfg;
	private Properties			msg;
	private Properties			commands;
	
	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		ServletContext context = config.getServletContext();
		cfg = load(context, "/WEB-INF/payroll.properties");
		// Adds the deployed folder path to the shared settings that every action receives.
		cfg.setProperty("app.docbase", context.getRealPath(""));
		msg = load(context, "/WEB-INF/message.properties");
		commands = load(context, "/WEB-INF/command.properties");
	}
	
	private static Properties load(ServletContext context, String path) throws ServletException {
		Properties properties = new Properties();
		// Reading through a UTF-8 Reader, instead of Properties' ISO-8859-1 byte stream, lets the
		// files hold non-Latin text directly.
		try (Reader reader = new InputStreamReader(context.getResourceAsStream(path), StandardCharsets.UTF_8)) {
			properties.load(reader);
		} catch (IOException e) {
			throw new ServletException(path, e);
		}
		return properties;
	}
	
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		String cmd = request.getParameter("cmd");
		MosPAction action = null;
		try {
			// A missing cmd and an unknown cmd both end as error 5001 with status 400.
			String entry = cmd == null ? null : commands.getProperty(cmd);
			if (entry == null) {
				throw new MospException(5001);
			}
			// The entry format is "ActionClass,VoClass". An entry without a comma fails at
			// classes[1] and surfaces as a ServletException.
			String[] classes = entry.split(",");
			// The action class needs an accessible no-argument constructor; otherwise the
			// reflective error is wrapped in ServletException.
			action = (MosPAction)Class.forName(classes[0]).getDeclaredConstructor().newInstance();
			Class<?> voClass = Class.forName(classes[1]);
			HttpSession session = request.getSession();
			// 画面から遷移しない場合は、コマンドを送る画面のVOを用意する
			if (!voClass.isInstance(session.getAttribute("formerVo"))) {
				session.setAttribute("formerVo", voClass.getDeclaredConstructor().newInstance());
			}
			// aspUser comes from the settings, and user is the container's authenticated name,
			// which is null when nobody is logged in.
			action.init(cfg, msg, cmd, cfg.getProperty("app.aspuser"), request.getRemoteUser(), request, session);
			action.action();
			// An action offers a download by setting the fileObject and fileName request
			// attributes; any object that is not an HSSFWorkbook is cast to SpreadSheet.
			Object file = request.getAttribute("fileObject");
			if (file != null) {
				response.setContentType("application/octet-stream");
				response.setHeader("Content-Disposition", "attachment; filename=\"" + request.getAttribute("fileName")
						+ "\"");
				OutputStream out = response.getOutputStream();
				if (file instanceof HSSFWorkbook) {
					((HSSFWorkbook)file).write(out);
				} else {
					((SpreadSheet)file).getPackage().save(out);
				}
				// Skips the text reply; the finally block still closes the connection.
				return;
			}
			// Success reply: the first line is "OK <cmd>", followed by each collected message.
			answer(response, HttpServletResponse.SC_OK, "OK " + cmd, action.getMessages());
		} catch (MospException e) {
			// action is null when the lookup failed before creation, so only the head line is
			// written; otherwise any messages added before the throw follow it.
			answer(response, HttpServletResponse.SC_BAD_REQUEST, "MospException " + e.getCode(),
					action == null ? null : action.getMessages());
		} catch (Exception e) {
			throw new ServletException(e);
		} finally {
			closeConnection(action);
		}
	}
	
	/**
	 * Status and content type are set before getWriter so that the UTF-8 charset applies to the
	 * writer.
	 */
	private static void answer(HttpServletResponse response, int status, String head, List<String> messages)
			throws IOException {
		response.setStatus(status);
		response.setContentType("text/plain; charset=UTF-8");
		PrintWriter writer = response.getWriter();
		writer.println(head);
		if (messages != null) {
			for (String message : messages) {
				writer.println(message);
			}
		}
		writer.flush();
	}
	
	/**
	 * A close failure is wrapped as well; thrown from the finally block, it replaces any exception
	 * already leaving doGet.
	 */
	private static void closeConnection(MosPAction action) throws ServletException {
		if (action != null) {
			try {
				action.closeConnection();
			} catch (Exception e) {
				throw new ServletException(e);
			}
		}
	}
}
