/*
 * Declares the Retrofit HTTP endpoints of the portal_iias service. Each method returns an
 * unexecuted Call that POSTs to a path relative to the configured base URL, and the Call's type
 * parameter is what the response body is converted into. getResp logs in with form fields and
 * needs no cookie. Every other method except sendFile takes a cookie string that is sent verbatim
 * as the Cookie header. Read calls fix p_f=XML in the path and pass their parameters as URL query
 * values, while write calls send an XML document in the p_xml form field and get back a String or
 * ResponseSuccess.
 */
package group.ytos.udsu;

import group.ytos.udsu.model.ResponseSuccess;
import group.ytos.udsu.model.auth.Resp;
import group.ytos.udsu.model.decree.StudentOrders;
import group.ytos.udsu.model.educationalProcess.evaluationEducation.EvaluationEducation;
import group.ytos.udsu.model.educationalProcess.schedule.Schedule;
import group.ytos.udsu.model.employeeOrder.PersonnelOrders;
import group.ytos.udsu.model.faq.FAQ;
import group.ytos.udsu.model.news.News;
import group.ytos.udsu.model.oneQuestionUdsu.OneQuestions;
import group.ytos.udsu.model.paidTraining.CashSettlements;
import group.ytos.udsu.model.personalInfo.General_information;
import group.ytos.udsu.model.planId.TrainingPlans;
import group.ytos.udsu.model.portfolio.practice.Portfolio_practice;
import group.ytos.udsu.model.portfolio.ur.portfolioUR;
import group.ytos.udsu.model.portfolio.vur.portfolioVUR;
import group.ytos.udsu.model.psychologicalPhone.Phones;
import group.ytos.udsu.model.psychologicalSchedule.PsychologicalSchedule;
import group.ytos.udsu.model.questionUdsu.QuestionUdsu;
import group.ytos.udsu.model.rating.BRS;
import group.ytos.udsu.model.scholarship.Scholarship;
import group.ytos.udsu.model.telegramm.ContentChat;
import group.ytos.udsu.model.trainingPlan.TrainingPlan;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api {
    /**
     * Sends login, password and device id as a form-encoded body; p_who=mobapp is fixed in the
     * path, so only these three values vary between calls.
     */
    @FormUrlEncoded
    @POST("portal_iias.auth?p_who=mobapp")
    Call<Resp> getResp(@Field("p_login") String login,
                       @Field("p_password") String password,
                       @Field("p_deviceid") String deviceid
    );


    /**
     * Retrofit leaves out query parameters whose value is null, so a null version sends this
     * request without p_v; the same holds for every p_v parameter below.
     */
    @POST("portal_iias.stud_main?p_f=XML")
    Call<General_information> getInformation(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    @POST("portal_iias.stud_prk_ma?p_f=XML")
    Call<StudentOrders> getDecree(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    @POST("portal_iias.stud_cntrs?p_f=XML")
    Call<CashSettlements> getPaidTraining(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    /**
     * The date string goes into p_date unchanged apart from URL encoding, so its format is
     * whatever the caller builds.
     */
    @POST("portal_iias.stud_rspl?p_f=XML")
    Call<Schedule> getSchedule(
            @Header("Cookie") String cookies,
            @Query("p_date") String date,
            @Query("p_v") String version
    );

    /**
     * In form-encoded writes like this one, the XML travels in the request body and Retrofit
     * form-encodes its characters.
     */
    @POST("portal_iias.stud_news_readed")
    @FormUrlEncoded
    Call<String> setNewsReaded(
            @Header("Cookie") String cookies,
            @Field("p_xml") String xml
    );

    @POST("portal_iias.stud_news?p_f=XML")
    Call<News> getNews(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    @POST("portal_iias.stud_in_qst")
    @FormUrlEncoded
    Call<String> newQuestionUdsu(
            @Header("Cookie") String cookies,
            @Field("p_xml") String xml
    );

    @POST("portal_iias.stud_upd_qst")
    @FormUrlEncoded
    Call<String> setUpdateQuestionUdsu(
            @Header("Cookie") String cookies,
            @Field("p_xml") String xml
    );

    @POST("portal_iias.stud_stip?p_f=XML")
    Call<Scholarship> getScholarship(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    /**
     * Same path as getScholarship; the extra p_date query value is the only difference in the
     * request.
     */
    @POST("portal_iias.stud_stip?p_f=XML")
    Call<Scholarship> getScholarshipMonth(
            @Header("Cookie") String cookies,
            @Query("p_v") String version,
            @Query("p_date") String p_date
    );

    /**
     * Posts to the same stud_in_news path as getSignUpForEvent, but sends p_xml in a form body and
     * parses the reply as ResponseSuccess.
     */
    @POST("portal_iias.stud_in_news")
    @FormUrlEncoded
    Call<ResponseSuccess> setCancelConsulting(
            @Header("Cookie") String cookies,
            @Field("p_xml") String xml
    );

    /**
     * Unlike the other p_xml calls, the XML here is a URL query value, so it is URL-encoded into
     * the address and the POST carries no body.
     */
    @POST("portal_iias.stud_in_news?p_f=XML")
    Call<String> getSignUpForEvent(
            @Header("Cookie") String cookies,
            @Query("p_xml") String p_xml
    );

    @POST("portal_iias.stud_pgp_list?p_f=XML")
    Call<TrainingPlans> getPlanId(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    @POST("portal_iias.stud_pgp?p_f=XML")
    Call<TrainingPlan> getSemestrs(
            @Header("Cookie") String cookies,
            @Query("p_pgp_id") String p_pgp_id
    );

    /**
     * Shares the stud_pgp path with getSemestrs; adding p_sem is the only difference in the
     * request.
     */
    @POST("portal_iias.stud_pgp?p_f=XML")
    Call<TrainingPlan> getTrainingPlan(
            @Header("Cookie") String cookies,
            @Query("p_pgp_id") String p_pgp_id,
            @Query("p_sem") String p_sem
    );

    @POST("portal_iias.stud_qst?p_f=XML")
    Call<OneQuestions> getOneQuestionUdsu(
            @Header("Cookie") String cookies,
            @Query("p_qst_id") String p_qst_id
    );

    @POST("portal_iias.faq?p_f=XML")
    Call<FAQ> getFAQ(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    @POST("portal_iias.faq_assess")
    @FormUrlEncoded
    Call<String> sendAssess(
            @Header("Cookie") String cookies,
            @Field("p_xml") String xml
    );

    @POST("portal_iias.stud_oko?p_f=XML")
    Call<EvaluationEducation> getEvaluationEducation(
            @Header("Cookie") String cookies,
            @Query("p_date") String p_date,
            @Query("p_yachrsp_id") String p_yachrsp_id,
            @Query("p_v") String version
    );

    /**
     * encoded = true makes Retrofit send the p_xml value as given, so the caller must form-encode
     * it first; a raw & or = in the XML would otherwise split the field.
     */
    @POST("portal_iias.stud_oko")
    @FormUrlEncoded
    Call<String> sendEvaluationEducation(
            @Header("Cookie") String cookies,
            @Field(value = "p_xml",encoded = true) String xml
    );

    /**
     * Takes the same p_pgp_id and p_sem pair as getTrainingPlan, but on the stud_brs path.
     */
    @POST("portal_iias.stud_brs?p_f=XML")
    Call<BRS> getRating(
            @Header("Cookie") String cookies,
            @Query("p_pgp_id") String p_pgp_id,
            @Query("p_sem") String p_sem
    );

    @POST("portal_iias.chat?p_f=XML")
    Call<ContentChat> getChatInfo(
            @Header("Cookie") String cookies,
            @Query("p_chat_id") String p_chat_id,
            @Query("p_v") String version
    );

    @POST("portal_iias.chat_msg")
    @FormUrlEncoded
    Call<String> sendMessageTelegramm(
            @Header("Cookie") String cookies,
            @Field("p_xml") String xml
    );

    /**
     * Multipart request to uploader/ with no Cookie header; the six query values go into the URL,
     * and each element of files becomes one part of the body, in list order.
     */
    @Multipart
    @POST("uploader/")
    Call<String> sendFile(
            @Query("app") String app,
            @Query("action") String action,
            @Query("filename") String filename,
            @Query("random") String random,
            @Query("callback") String callback,
            @Query("sig") String sig,
            @Part List<MultipartBody.Part> files
    );

    @POST("portal_iias.psych_tels?p_f=XML")
    Call<Phones> getPsychological(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    /**
     * p_mode=group is fixed in the path alongside p_f=XML, so callers supply only the cookie and
     * the version.
     */
    @POST("portal_iias.psych_sheduler?p_f=XML&p_mode=group")
    Call<PsychologicalSchedule> getPsychologicalSchedule(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    /**
     * The reply is parsed as ResponseSuccess rather than returned as the raw String that most
     * p_xml writes return.
     */
    @POST("portal_iias.psych_request")
    @FormUrlEncoded
    Call<ResponseSuccess> setSchedulePsych(
            @Header("Cookie") String cookies,
            @Field("p_xml") String xml
    );

    @POST("portal_iias.stud_qstl?p_f=XML")
    Call<QuestionUdsu> getQuestionUdsu(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    @POST("portal_iias.employee_order?p_f=XML")
    Call<PersonnelOrders> getOrder(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    @POST("portal_iias.prtf_urab?p_f=XML")
    Call<portfolioUR> getPortfolioUR(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    @POST("portal_iias.prtf_vurab?p_f=XML")
    Call<portfolioVUR> getPortfolioVUR(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );

    @POST("portal_iias.stud_prtf_prak?p_f=XML")
    Call<Portfolio_practice> getPractice(
            @Header("Cookie") String cookies,
            @Query("p_v") String version
    );
}
