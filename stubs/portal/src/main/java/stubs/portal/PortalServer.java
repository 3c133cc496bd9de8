/*
 * Stand-in for the university portal that the app reaches through Api.java (base
 * https://io.university.example/uio/): the portal_iias.* services (login, news, schedule, teaching
 * plans, rating, orders, contracts, scholarship, questions to the university, FAQ, psychological
 * help, portfolio, chat) and the file uploader. It serves those paths on a loopback port from its
 * own data file, portal.xml beside this class, loaded afresh on each start; the write calls change
 * that data in memory, so the next read shows them. Run alone: java stubs.portal.PortalServer [port]
 */
package stubs.portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

public class PortalServer {
    private static final DateTimeFormatter RU = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final Charset CP1251 = Charset.forName("windows-1251");

    private final HttpServer http;
    private final Document data;
    private final Element shared;
    private final Map<String, Element> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** The device id (p_deviceid) of each login call, in order; null where the call sent none. */
    public final List<String> deviceIds = new CopyOnWriteArrayList<>();

    /** A refusal with its HTTP status and a short text body. */
    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private PortalServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try (InputStream in = PortalServer.class.getResourceAsStream("portal.xml")) {
            data = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(in);
        }
        prepare(data.getDocumentElement());
        shared = kid(data.getDocumentElement(), "shared");
        for (Element f : kids(kid(shared, "Загрузки"), "Файл"))
            files.put(f.getAttribute("Имя"), f.getTextContent().getBytes(StandardCharsets.UTF_8));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on a free port of 127.0.0.1 with a fresh copy of the data. */
    public static PortalServer start() {
        try {
            return new PortalServer(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The base URL, ending in "/", to which the app's paths are relative. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/uio/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        PortalServer server = new PortalServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    // Drops comments and layout whitespace, and fills ${url}, ${day±N} (yyyy-MM-dd) and
    // ${month±N} (first day of that month) in texts and attributes.
    private void prepare(Node n) {
        for (Node c = n.getFirstChild(), next; c != null; c = next) {
            next = c.getNextSibling();
            if (c.getNodeType() == Node.COMMENT_NODE || c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().isBlank())
                n.removeChild(c);
            else if (c.getNodeType() == Node.TEXT_NODE) c.setNodeValue(fill(c.getNodeValue()));
            else prepare(c);
        }
        NamedNodeMap a = n.getAttributes();
        for (int i = 0; a != null && i < a.getLength(); i++) a.item(i).setNodeValue(fill(a.item(i).getNodeValue()));
    }

    private String fill(String s) {
        Matcher m = Pattern.compile("\\$\\{(url|day|month)([+-]\\d+)?}").matcher(s);
        StringBuilder sb = new StringBuilder();
        LocalDate today = LocalDate.now();
        while (m.find()) {
            long k = m.group(2) == null ? 0 : Long.parseLong(m.group(2));
            String v = m.group(1).equals("url") ? url()
                    : m.group(1).equals("day") ? today.plusDays(k).toString()
                    : today.withDayOfMonth(1).plusMonths(k).toString();
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        return m.appendTail(sb).toString();
    }

    private void handle(HttpExchange ex) {
        int code = 200;
        String type = "text/xml; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/(uio/)?", "");
            Map<String, String> p = form(ex.getRequestURI().getRawQuery(), StandardCharsets.UTF_8);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            // sendEvaluationEducation sends its p_xml already form-encoded in windows-1251
            if (ct.startsWith("application/x-www-form-urlencoded"))
                p.putAll(form(new String(body, StandardCharsets.ISO_8859_1),
                        path.equals("portal_iias.stud_oko") && !p.containsKey("p_f") ? CP1251 : StandardCharsets.UTF_8));
            String cookie = String.valueOf(ex.getRequestHeaders().getFirst("Cookie")).replaceFirst("^(?:.*;\\s*)?id=([^;]*).*$", "$1");
            Object r = answer(path, p, cookie, ct, body);
            if (r instanceof byte[]) {
                out = (byte[]) r;
                type = path.startsWith("img/") ? "image/png" : "application/octet-stream";
            } else {
                ByteArrayOutputStream xml = new ByteArrayOutputStream();
                Transformer t = TransformerFactory.newDefaultInstance().newTransformer();
                t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
                t.transform(new DOMSource((Node) r), new StreamResult(xml));
                out = xml.toByteArray();
            }
        } catch (Exception e) {
            code = e instanceof Refusal ? ((Refusal) e).code
                    : e instanceof IllegalArgumentException || e instanceof SAXException ? 400 : 500;
            type = "text/plain; charset=utf-8";
            out = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        try (OutputStream os = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, out.length);
            os.write(out);
        } catch (Exception ignored) {
        }
    }

    private Object answer(String path, Map<String, String> p, String cookie, String ct, byte[] body) throws Exception {
        if (path.startsWith("img/")) return png(path);
        if (path.equals("uploader/") || path.equals("uploader")) return uploader(p, ct, body);
        if (path.equals("portal_iias.auth")) return login(p);
        Element acc = sessions.get(cookie);
        if (acc == null) throw new Refusal(403, "Нет доступа: сессия не найдена");
        switch (path) {
            case "portal_iias.stud_main": return copy(acc, "s_list");
            case "portal_iias.stud_prk_ma": return copy(acc, "СтуденческиеПриказы");
            case "portal_iias.stud_cntrs": return copy(acc, "ДенежныеВзаиморасчеты");
            case "portal_iias.employee_order": return copy(acc, "КадровыеПриказы");
            case "portal_iias.prtf_urab": return copy(acc, "ПОРТФОЛИО_УР");
            case "portal_iias.prtf_vurab": return data.renameNode(copy(acc, "ПОРТФОЛИО_ВУР"), null, "ПОРТФОЛИО_УР");
            case "portal_iias.stud_prtf_prak": return copy(acc, "ПОРТФОЛИО_ПРАК");
            case "portal_iias.stud_news": return copy(acc, "Новости");
            case "portal_iias.psych_tels": return copy(shared, "ТелефоныПсихологическойПомощи");
            case "portal_iias.stud_rspl": return schedule(acc, p.get("p_date"));
            case "portal_iias.stud_oko": return p.containsKey("p_f") ? evaluation(acc, p) : saveEvaluation(acc, xml(p));
            case "portal_iias.stud_pgp_list": return plans(acc);
            case "portal_iias.stud_pgp": return plan(acc, p.get("p_pgp_id"), p.get("p_sem"));
            case "portal_iias.stud_brs": return rating(acc, p.get("p_pgp_id"), p.get("p_sem"));
            case "portal_iias.stud_stip": return scholarship(acc, p.get("p_date"));
            case "portal_iias.stud_news_readed": return newsRead(acc, xml(p));
            case "portal_iias.stud_in_news": return signUp(acc, xml(p));
            case "portal_iias.stud_qstl": return questions(acc);
            case "portal_iias.stud_qst": return question(acc, p.get("p_qst_id"));
            case "portal_iias.stud_in_qst": return newQuestion(acc, xml(p));
            case "portal_iias.stud_upd_qst": return updateQuestion(acc, xml(p));
            case "portal_iias.faq": return faq(acc);
            case "portal_iias.faq_assess": return assess(acc, xml(p));
            case "portal_iias.psych_sheduler": return psychSchedule(acc);
            case "portal_iias.psych_request": return psychRequest(acc, xml(p));
            case "portal_iias.chat": return chat(acc, p.get("p_chat_id"));
            case "portal_iias.chat_msg": return chatMessage(acc, xml(p));
            default: throw new Refusal(404, "Нет такой службы: " + path);
        }
    }

    // ---- login

    private Element login(Map<String, String> p) {
        Element resp = data.createElement("resp");
        deviceIds.add(p.get("p_deviceid"));
        for (Element acc : kids(data.getDocumentElement(), "account"))
            if (acc.getAttribute("login").equals(p.get("p_login")) && acc.getAttribute("password").equals(p.get("p_password"))) {
                String cookie = UUID.randomUUID().toString().replace("-", "");
                sessions.put(cookie, acc);
                add(resp, "cookie", cookie);
                for (Element e : kids(kid(acc, "resp"), null)) resp.appendChild(e.cloneNode(true));
                return resp;
            }
        // no <cookie>: the app's Resp fails to read, which it takes as wrong credentials
        add(resp, "error", "Неверный логин или пароль");
        return resp;
    }

    // ---- schedule and lesson evaluation

    private Element schedule(Element acc, String pDate) {
        Element r = data.createElement("Расписание");
        r.setAttribute("П_ДАТА", String.valueOf(pDate));
        r.setAttribute("П_ЧЛВК_ИД", text(kid(acc, "resp"), "pers_id"));
        LocalDate d;
        try {
            d = LocalDate.parse(pDate, RU);
        } catch (RuntimeException e) {
            add(r, "Уровень", "ОШИБКА");
            add(r, "Текст", "Неверная дата: " + pDate);
            return r;
        }
        String from = kid(acc, "Расписание").getAttribute("С");
        if (!from.isEmpty() && d.isBefore(LocalDate.parse(from))) {
            add(r, "Уровень", "ПРЕДУПРЕЖДЕНИЕ");
            add(r, "Текст", "Расписание опубликовано с " + LocalDate.parse(from).format(RU));
            return r;
        }
        for (Element l : lessons(acc, d)) {
            Element c = (Element) r.appendChild(l.cloneNode(true));
            c.removeAttribute("День");
            kid(c, "Время").setTextContent(d + "T" + text(c, "Время") + ":00");
        }
        return r;
    }

    /** The lessons of the weekly timetable that fall on the day (attribute День: 1 = Monday). */
    private List<Element> lessons(Element acc, LocalDate d) {
        List<Element> list = new ArrayList<>();
        for (Element l : kids(kid(acc, "Расписание"), "ЭлементРасписания"))
            if (l.getAttribute("День").equals(String.valueOf(d.getDayOfWeek().getValue()))) list.add(l);
        return list;
    }

    private void lesson(Element acc, String id, LocalDate d) {
        for (Element l : lessons(acc, d)) if (text(l, "ИД").equals(id)) return;
        throw new Refusal(404, "Занятие " + id + " на " + d + " не найдено");
    }

    private Element evaluation(Element acc, Map<String, String> p) {
        LocalDate d = date(p.get("p_date"), RU);
        String id = p.get("p_yachrsp_id");
        lesson(acc, id, d);
        Element r = data.createElement("ОценкаКачестваОбразования");
        r.setAttribute("П_ЯЧРСП_ИД", id);
        r.setAttribute("П_ДАТА", d.toString());
        Element saved = savedEvaluation(acc, id, d.toString());
        for (Element q : kids(kid(shared, "ОценкаКачестваОбразования"), "ВопросОтвет")) {
            Element c = (Element) r.appendChild(q.cloneNode(true));
            String answer = "";
            for (Element a : kids(saved, "ВопросОтвет"))
                if (text(a, "Номер").equals(text(q, "Номер"))) answer = text(a, "Ответ");
            add(c, "Ответ", answer);
        }
        return r;
    }

    private Element savedEvaluation(Element acc, String id, String date) {
        for (Element e : kids(kid(acc, "ОценкиЗанятий"), "ОценкаКачестваОбразования"))
            if (e.getAttribute("П_ЯЧРСП_ИД").equals(id) && e.getAttribute("П_ДАТА").equals(date)) return e;
        return null;
    }

    private Element saveEvaluation(Element acc, Element x) {
        expect(x, "ОценкаКачестваОбразования");
        String id = x.getAttribute("П_ЯЧРСП_ИД");
        lesson(acc, id, date(x.getAttribute("П_ДАТА"), DateTimeFormatter.ISO_LOCAL_DATE));
        Element store = child(acc, "ОценкиЗанятий");
        Element old = savedEvaluation(acc, id, x.getAttribute("П_ДАТА"));
        if (old != null) store.removeChild(old);
        store.appendChild(data.importNode(x, true));
        return success("Оценка занятия сохранена");
    }

    // ---- teaching plans and rating

    private Element plans(Element acc) {
        Element r = data.createElement("УчебныеПланы");
        for (Element plan : kids(kid(acc, "УчебныеПланы"), "УчебныйПлан")) {
            Element c = add(r, "УчебныйПлан", null);
            add(c, "ИД", text(plan, "ИД"));
            add(c, "Представление", text(plan, "Представление"));
        }
        return r;
    }

    private Element findPlan(Element acc, String id) {
        for (Element plan : kids(kid(acc, "УчебныеПланы"), "УчебныйПлан")) if (text(plan, "ИД").equals(id)) return plan;
        throw new Refusal(404, "Учебный план " + id + " не найден");
    }

    private Element semester(Element plan, String number) {
        for (Element s : kids(plan, "Семестр")) if (text(s, "Номер").equals(number)) return s;
        return null;
    }

    /** Семестры with Номер, Курс and ГодОбучения of each semester of the plan. */
    private Element semesters(Element plan) {
        Element r = data.createElement("Семестры");
        for (Element s : kids(plan, "Семестр")) {
            Element c = add(r, "Семестр", null);
            for (String name : new String[]{"Номер", "Курс", "ГодОбучения"}) add(c, name, text(s, name));
        }
        return r;
    }

    // Without p_sem: the plan's semesters; with p_sem: the disciplines of that semester.
    private Element plan(Element acc, String id, String sem) {
        Element plan = findPlan(acc, id);
        Element r = data.createElement("УчебныйПлан");
        add(r, "Представление", text(plan, "Представление"));
        if (sem == null) {
            r.appendChild(semesters(plan));
            return r;
        }
        Element list = add(r, "Дисциплины", null);
        for (Element d : kids(kid(semester(plan, sem), "Дисциплины"), "Дисциплина")) {
            Element c = (Element) list.appendChild(d.cloneNode(true));
            for (String name : new String[]{"РубежныеКонтроли", "Рейтинг"}) if (kid(c, name) != null) c.removeChild(kid(c, name));
        }
        return r;
    }

    private Element rating(Element acc, String id, String sem) {
        Element plan = findPlan(acc, id);
        Element s = semester(plan, sem);
        Element r = data.createElement("БРС");
        Element general = kid(s, "ОбщийРейтинг");
        r.appendChild(general != null ? general.cloneNode(true) : data.createElement("ОбщийРейтинг"));
        r.appendChild(semesters(plan));
        Element list = add(r, "Дисциплины", null);
        for (Element d : kids(kid(s, "Дисциплины"), "Дисциплина"))
            if (kid(d, "РубежныеКонтроли") != null) {
                Element c = add(list, "Дисциплина", null);
                for (String name : new String[]{"Наименование", "РубежныеКонтроли", "Рейтинг"})
                    if (kid(d, name) != null) c.appendChild(kid(d, name).cloneNode(true));
            }
        return r;
    }

    // ---- scholarship: the months, or with p_date the payout of that month

    private Element scholarship(Element acc, String pDate) {
        Element r = data.createElement("Стипендия");
        List<Element> months = kids(kid(acc, "Стипендия"), "Месяц");
        if (pDate == null) {
            Element list = add(r, "МесяцыРасчетов", null);
            for (Element m : months) add(list, "Месяц", m.getTextContent());
            return r;
        }
        String month = date(pDate, RU).withDayOfMonth(1).toString();
        String pay = "0.00";
        for (Element m : months) if (m.getTextContent().equals(month)) pay = m.getAttribute("КВыплате");
        add(r, "КВыплате", pay);
        return r;
    }

    // ---- news: read marks, event sign-up and cancel; stud_in_news also cancels a consultation

    private Element news(Element acc, String id) {
        for (Element n : kids(kid(acc, "Новости"), "Новость")) if (text(n, "ИД").equals(id)) return n;
        return null;
    }

    private Element newsRead(Element acc, Element x) {
        expect(x, "Новости");
        Element n = news(acc, x.getAttribute("П_ПРОСМОТР_НВСТ_ИД"));
        if (n == null) throw new Refusal(404, "Новость не найдена");
        Element count = child(child(n, "Просмотры"), "Количество");
        count.setTextContent(String.valueOf(count.getTextContent().isEmpty() ? 1 : Integer.parseInt(count.getTextContent()) + 1));
        return success("Просмотр отмечен");
    }

    private Element signUp(Element acc, Element x) {
        expect(x, "Новости");
        String id = x.getAttribute("П_ЗАПИСЬ_НВСТ_ИД");
        boolean in = "ЗАПИСЬ".equals(text(x, "Операция"));
        if (!in && !"ОТПИСЬ".equals(text(x, "Операция"))) throw new Refusal(400, "Неизвестная операция");
        Element n = news(acc, id);
        if (n != null) {
            if (!"true".equals(text(n, "Запись"))) throw new Refusal(400, "На это событие запись не ведётся");
            child(child(n, "Просмотры"), "ДатаЗаписи").setTextContent(in ? now() : "");
            return success(in ? "Вы записаны на мероприятие" : "Запись на мероприятие отменена");
        }
        Element slot = slot(id);
        if (in) throw new Refusal(400, "Запись на консультацию: portal_iias.psych_request");
        if (!slot.getAttribute("Заявитель").equals(acc.getAttribute("login"))) return success("Записи на эту консультацию нет");
        slot.removeAttribute("Заявитель");
        slot.removeAttribute("Контакты");
        return success("Запись на консультацию отменена");
    }

    // ---- questions to the university

    private Element findQuestion(Element acc, String id) {
        for (Element q : kids(kid(kid(acc, "ВопросыАдминистрации"), "Вопросы"), "Вопрос")) if (text(q, "ИД").equals(id)) return q;
        throw new Refusal(404, "Вопрос " + id + " не найден");
    }

    private Element questions(Element acc) {
        Element r = copy(acc, "ВопросыАдминистрации");
        for (Element q : kids(kid(r, "Вопросы"), "Вопрос")) {
            Element answers = kid(q, "Ответы");
            child(q, "КоличествоОтветов").setTextContent(String.valueOf(kids(answers, "Ответ").size()));
            if (answers != null) q.removeChild(answers);
        }
        return r;
    }

    private Element question(Element acc, String id) {
        Element r = data.createElement("Вопросы");
        Element q = (Element) r.appendChild(findQuestion(acc, id).cloneNode(true));
        child(q, "Ответы");
        return r;
    }

    private Element newQuestion(Element acc, Element x) {
        expect(x, "ВопросыАдминистрации");
        String text = x.getAttribute("П_ФОРМУЛИРОВКА").trim();
        if (text.isEmpty()) throw new Refusal(400, "Пустой вопрос");
        Element list = kid(kid(acc, "ВопросыАдминистрации"), "Вопросы");
        int id = 0;
        for (Element q : kids(list, "Вопрос")) id = Math.max(id, Integer.parseInt(text(q, "ИД")));
        Element q = (Element) list.insertBefore(data.createElement("Вопрос"), list.getFirstChild());
        add(q, "ИД", String.valueOf(id + 1));
        add(q, "Дата", now());
        add(q, "Тема", x.getAttribute("П_ТЕМА"));
        add(q, "Формулировка", text);
        add(q, "ЕстьНовыйОтвет", "False");
        add(q, "Ответы", null);
        return success("Вопрос зарегистрирован");
    }

    private Element updateQuestion(Element acc, Element x) {
        expect(x, "ВопросыАдминистрации");
        Element q = findQuestion(acc, x.getAttribute("П_ВОПРОС_ИД"));
        if (kid(q, "Закрыт") != null) throw new Refusal(409, "Обращение закрыто");
        String text = x.getAttribute("П_СООБЩЕНИЕ").trim();
        if (!text.isEmpty()) {
            Element a = add(child(q, "Ответы"), "Ответ", null);
            add(a, "Дата", now());
            add(a, "Тема", "Сообщение студента");
            add(a, "Формулировка", text);
            add(a, "Автор", text(kid(acc, "resp"), "fio"));
        }
        if ("True".equals(x.getAttribute("П_ЗАКРЫТЬ"))) add(q, "Закрыт", "True");
        else if (text.isEmpty()) throw new Refusal(400, "Пустое сообщение");
        return success(text.isEmpty() ? "Обращение закрыто" : "Сообщение отправлено");
    }

    // ---- FAQ and its assessments (the account's own assessment is added as <Оценка>)

    private Element faq(Element acc) {
        Element r = copy(shared, "ЧастоЗадаваемыеВопросы");
        for (Element t : kids(r, "Тема"))
            for (Element q : kids(kid(t, "ВопросыОтветы"), "ВопросОтвет")) {
                Element a = assessment(acc, text(q, "ИД"));
                if (a != null) add(q, "Оценка", a.getAttribute("П_ОЦЕНКА"));
            }
        return r;
    }

    private Element assessment(Element acc, String id) {
        for (Element a : kids(kid(acc, "ОценкиОтветов"), "ОценкаОтвета")) if (a.getAttribute("П_ВОПРОС_ИД").equals(id)) return a;
        return null;
    }

    private Element assess(Element acc, Element x) {
        expect(x, "ОценкаОтвета");
        String id = x.getAttribute("П_ВОПРОС_ИД"), mark = x.getAttribute("П_ОЦЕНКА");
        if (!mark.equals("Нравится") && !mark.equals("Не нравится")) throw new Refusal(400, "Неизвестная оценка");
        boolean found = false;
        for (Element t : kids(kid(shared, "ЧастоЗадаваемыеВопросы"), "Тема"))
            for (Element q : kids(kid(t, "ВопросыОтветы"), "ВопросОтвет")) found |= text(q, "ИД").equals(id);
        if (!found) throw new Refusal(404, "Вопрос " + id + " не найден");
        Element old = assessment(acc, id);
        if (old != null) old.getParentNode().removeChild(old);
        child(acc, "ОценкиОтветов").appendChild(data.importNode(x, true));
        return success("Оценка принята");
    }

    // ---- psychological consultations (shared slots; Заявитель = login of the booking account)

    private Element slot(String id) {
        for (Element psych : kids(kid(shared, "РасписаниеПсихологическихКонсультаций"), "Психолог"))
            for (Element c : kids(kid(psych, "Консультации"), "Консультация")) if (text(c, "ИД").equals(id)) return c;
        throw new Refusal(404, "Консультация " + id + " не найдена");
    }

    private Element psychSchedule(Element acc) {
        Element r = copy(shared, "РасписаниеПсихологическихКонсультаций");
        for (Element psych : kids(r, "Психолог"))
            for (Element c : kids(kid(psych, "Консультации"), "Консультация")) {
                String who = c.getAttribute("Заявитель");
                if (!who.isEmpty()) child(c, "Занятость").setTextContent(who.equals(acc.getAttribute("login")) ? "Выбрано" : "Занято");
                c.removeAttribute("Заявитель");
                c.removeAttribute("Контакты");
            }
        return r;
    }

    private Element psychRequest(Element acc, Element x) {
        expect(x, "ЗаявкаНаПсихологическуюПомощь");
        Element slot = slot(x.getAttribute("П_НВСТ_ИД"));
        String phone = x.getAttribute("П_КОНТАКТЫ");
        if (!phone.matches("8\\d{10}")) return success("Укажите номер телефона");
        for (Element psych : kids(kid(shared, "РасписаниеПсихологическихКонсультаций"), "Психолог"))
            for (Element c : kids(kid(psych, "Консультации"), "Консультация"))
                if (c.getAttribute("Заявитель").equals(acc.getAttribute("login"))) return success("Вы уже записаны на консультацию");
        if (!slot.getAttribute("Заявитель").isEmpty() || "Занято".equals(text(slot, "Занятость")))
            return success("Это время уже занято");
        slot.setAttribute("Заявитель", acc.getAttribute("login"));
        slot.setAttribute("Контакты", phone);
        return success("Вы записаны на консультацию");
    }

    // ---- chat (shared; only its participants see it)

    private Element findChat(Element acc, String id) {
        for (Element c : kids(kid(shared, "Чаты"), "СодержимоеЧата"))
            if (c.getAttribute("П_ЧАТ_ИД").equals(id)) {
                for (Element u : kids(kid(c, "Участники"), "Участник"))
                    if (text(u, "ЧЛВК_ИД").equals(text(kid(acc, "resp"), "pers_id"))) return c;
                throw new Refusal(403, "Вы не участник чата " + id);
            }
        throw new Refusal(404, "Чат " + id + " не найден");
    }

    private Element chat(Element acc, String id) {
        Element r = (Element) findChat(acc, id).cloneNode(true);
        r.setAttribute("П_ЧЛВК_ИД", text(kid(acc, "resp"), "pers_id"));
        child(r, "Сообщения");
        return r;
    }

    private Element chatMessage(Element acc, Element x) {
        expect(x, "Чат");
        Element list = child(findChat(acc, x.getAttribute("П_ЧАТ_ИД")), "Сообщения");
        String me = text(kid(acc, "resp"), "pers_id"), op = x.getAttribute("П_ОПЕРАЦИЯ"), text = x.getAttribute("П_ТЕКСТ").trim();
        if (op.equals("ДОБАВИТЬ")) {
            if (text.isEmpty()) throw new Refusal(400, "Пустое сообщение");
            int id = 0;
            for (Element m : kids(list, "Сообщение")) id = Math.max(id, Integer.parseInt(text(m, "ИД")));
            Element m = add(list, "Сообщение", null);
            add(m, "ИД", String.valueOf(id + 1));
            add(m, "ЧЛВК_ИД", me);
            add(m, "Текст", text);
            add(m, "ФлагИзменения", "false");
            add(m, "Время", now());
            return success("Сообщение отправлено");
        }
        for (Element m : kids(list, "Сообщение"))
            if (text(m, "ИД").equals(x.getAttribute("П_СООБЩЕНИЕ_ИД"))) {
                if (!text(m, "ЧЛВК_ИД").equals(me)) throw new Refusal(403, "Чужое сообщение");
                if (op.equals("УДАЛИТЬ")) {
                    list.removeChild(m);
                    return success("Сообщение удалено");
                }
                if (!op.equals("ИЗМЕНИТЬ")) break;
                if (text.isEmpty()) throw new Refusal(400, "Пустое сообщение");
                child(m, "Текст").setTextContent(text);
                child(m, "ФлагИзменения").setTextContent("true");
                return success("Сообщение изменено");
            }
        throw new Refusal(op.equals("УДАЛИТЬ") || op.equals("ИЗМЕНИТЬ") ? 404 : 400, "Нет сообщения или операции");
    }

    // ---- files: uploader (multipart, stored by name; action=download gives one back) and images

    private Object uploader(Map<String, String> p, String ct, byte[] body) {
        if ("download".equals(p.get("action"))) {
            byte[] f = files.get(p.get("filename"));
            if (f == null) throw new Refusal(404, "Файл не найден");
            return f;
        }
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!ct.startsWith("multipart/") || !b.find()) throw new Refusal(400, "Ожидается multipart");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        List<String> names = new ArrayList<>();
        for (String part : all.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            String fileName = name.find() ? name.group(1) : p.getOrDefault("filename", "file" + (files.size() + 1));
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            files.put(fileName, content);
            names.add(fileName);
        }
        if (names.isEmpty()) throw new Refusal(400, "Нет файлов");
        return success("Загружено: " + String.join(", ", names));
    }

    /** img/<id>.png: a generated 160x90 picture whose colours follow the id. */
    private static byte[] png(String path) throws Exception {
        int w = 160, h = 90, seed = path.hashCode();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                image.setRGB(x, y, (seed >> 16 & 0xff) * x / w << 16 | (seed >> 8 & 0xff) * y / h << 8 | seed & 0xff);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    // ---- helpers

    private static Map<String, String> form(String s, Charset cs) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), cs), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), cs));
        }
        return map;
    }

    /** The p_xml parameter, parsed. */
    private static Element xml(Map<String, String> p) throws Exception {
        if (p.get("p_xml") == null) throw new Refusal(400, "Нет p_xml");
        DocumentBuilder db = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder();
        db.setErrorHandler(new DefaultHandler());
        return db.parse(new InputSource(new StringReader(p.get("p_xml").trim()))).getDocumentElement();
    }

    private static void expect(Element x, String name) {
        if (!x.getTagName().equals(name)) throw new Refusal(400, "Ожидается <" + name + ">");
    }

    private static LocalDate date(String s, DateTimeFormatter f) {
        try {
            return LocalDate.parse(s, f);
        } catch (RuntimeException e) {
            throw new Refusal(400, "Неверная дата: " + s);
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private Element success(String message) {
        Element r = data.createElement("Успех");
        add(r, "Сообщение", message);
        return r;
    }

    private Element copy(Element from, String name) {
        Element e = kid(from, name);
        if (e == null) throw new Refusal(404, "Нет данных: " + name);
        return (Element) e.cloneNode(true);
    }

    /** Direct child elements, all of them or those with the name; none for a null parent. */
    private static List<Element> kids(Node parent, String name) {
        List<Element> list = new ArrayList<>();
        for (Node c = parent == null ? null : parent.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element && (name == null || c.getNodeName().equals(name))) list.add((Element) c);
        return list;
    }

    private static Element kid(Node parent, String name) {
        List<Element> list = kids(parent, name);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The text of the first child element with the name, or "" without one. */
    private static String text(Element parent, String name) {
        Element e = kid(parent, name);
        return e == null ? "" : e.getTextContent();
    }

    /** The first child element with the name, added when missing. */
    private static Element child(Element parent, String name) {
        Element e = kid(parent, name);
        return e != null ? e : add(parent, name, null);
    }

    private static Element add(Element parent, String name, String text) {
        Element e = parent.getOwnerDocument().createElement(name);
        if (text != null) e.setTextContent(text);
        parent.appendChild(e);
        return e;
    }
}
