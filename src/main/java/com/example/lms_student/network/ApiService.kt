/*
 * Declares the student app's HTTP endpoints as a Retrofit interface of suspend methods, called
 * from coroutines. JSON-style methods send one @Body, while multipart methods send each field as
 * its own part. Most methods return Response<T>, so callers check the status themselves. The two
 * that return a bare body make Retrofit throw on a non-2xx reply. Some method pairs share an
 * endpoint and differ only in the decoded type or in which parts are required.
 */
package com.example.lms_student.network

import com.example.lms_student.response.answers.SubmitAnswerResponse
import com.example.lms_student.response.assignment.AssignmentRequest
import com.example.lms_student.response.assignment.AssignmentResponse
import com.example.lms_student.response.assignment.QuestionPaperRequest
import com.example.lms_student.response.assignment.QuestionPaperResponse
import com.example.lms_student.response.assignment.StartAssignmentPaperRequest
import com.example.lms_student.response.assignment.StartAssignmentPaperResponse
import com.example.lms_student.response.changePassword.ChangePasswordRequest
import com.example.lms_student.response.changePassword.ChangePasswordResponse
import com.example.lms_student.response.college.CollegeResponse
import com.example.lms_student.response.course.CourseCategoryResponse
import com.example.lms_student.response.entryExamPage.SingleAssignmentResponse
import com.example.lms_student.response.login.LoginRequest
import com.example.lms_student.response.login.LoginResponse
import com.example.lms_student.response.logout.LogoutResponse
import com.example.lms_student.response.paperCode.PaperCodeRequest
import com.example.lms_student.response.paperCode.PaperCodeResponse
import com.example.lms_student.response.profile.ProfileResponse
import com.example.lms_student.response.studyMaterial.StudyMaterialRequest
import com.example.lms_student.response.studyMaterial.StudyMaterialResponse
import com.example.lms_student.response.studyMaterialCategory.StudyMaterialCategoryResponse
import com.example.lms_student.response.subject.SubjectCombinationResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {
    @POST("login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @GET("getColleges")
    suspend fun getColleges(): Response<CollegeResponse>

    @GET("studentCourseCategories")
    suspend fun getStudentCourseCategories(): Response<CourseCategoryResponse>

    /**
     * Returns the bare body, so an error status surfaces as an HttpException rather than a
     * Response. The map's string pairs are turned into the request body by the configured
     * converter.
     */
    @POST("subjectCombinations")
    suspend fun fetchSubjectCombinations(@Body body: Map<String, String>): SubjectCombinationResponse

    @POST("paperCodes")
    suspend fun getPaperCodes(@Body request: PaperCodeRequest): Response<PaperCodeResponse>

    @POST("startAssignmentPaper")
    suspend fun startAssignmentPaper(
        @Body request: StartAssignmentPaperRequest
    ): Response<StartAssignmentPaperResponse>

    /**
     * Returns the body directly, as fetchSubjectCombinations does, so failures throw instead of
     * yielding a status.
     */
    @POST("fetchAssignmentPaperQuestions")
    suspend fun fetchAssignmentPaperQuestions(
        @Body request: QuestionPaperRequest
    ): QuestionPaperResponse

    /**
     * Shares its path with fetchSingleAssignment; only the decoded type, AssignmentResponse here,
     * differs.
     */
    @POST("fetchAssignmets")
    suspend fun fetchAssignments(
        @Body request: AssignmentRequest
    ): Response<AssignmentResponse>

    /**
     * Posts the same request to the same path but decodes the reply as SingleAssignmentResponse,
     * so the reply must fit that shape.
     */
    @POST("fetchAssignmets")
    suspend fun fetchSingleAssignment(
        @Body request: AssignmentRequest
    ): Response<SingleAssignmentResponse>

    @GET("studymaterialCategories")
    suspend fun getStudyMaterialCategories(): Response<StudyMaterialCategoryResponse>

    @POST("fetchStudentsStudyMaterials")
    suspend fun fetchStudyMaterials(
        @Body request: StudyMaterialRequest
    ): Response<StudyMaterialResponse>

    @POST("changePassword")
    suspend fun changePassword(
        @Body body: ChangePasswordRequest
    ): Response<ChangePasswordResponse>

    @GET("logout")
    suspend fun logout(): Response<LogoutResponse>

    @GET("profile")
    suspend fun getProfile(): Response<ProfileResponse>

    /**
     * The text fields are RequestBody parts named by the annotation. profilePic carries its own
     * name inside the MultipartBody.Part, and Retrofit leaves it out when it is null.
     */
    @Multipart
    @POST("updateProfile")
    suspend fun updateProfile(
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("mobile") mobile: RequestBody,
        @Part profilePic: MultipartBody.Part? = null
    ): Response<ProfileResponse>

    /**
     * Null answer or PDF parts are omitted. answerPdfFile has no default, so every caller must
     * pass it, even as null.
     */
    @Multipart
    @POST("submitAnswer")
    suspend fun submitAnswer(
        @Part("assignment_answer_id") assignmentAnswerId: RequestBody,
        @Part("question_id") questionId: RequestBody,
        @Part("answer") answer: RequestBody? = null,
        @Part answerPdfFile: MultipartBody.Part?
    ): Response<SubmitAnswerResponse>

    /**
     * Hits the same endpoint as submitAnswer, but the answer text is required and the PDF part
     * defaults to null.
     */
    @Multipart
    @POST("submitAnswer")
    suspend fun submitAnswerForMcq(
        @Part("assignment_answer_id") assignmentAnswerId: RequestBody,
        @Part("question_id") questionId: RequestBody,
        @Part("answer") answer: RequestBody,
        @Part answerPdfFile: MultipartBody.Part? = null
    ): Response<SubmitAnswerResponse>

}
