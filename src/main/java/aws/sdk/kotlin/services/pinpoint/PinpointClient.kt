package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.runtime.http.middleware.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.services.pinpoint.model.CreateSegmentRequest
import aws.sdk.kotlin.services.pinpoint.model.CreateSegmentResponse
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsResponse
import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelResponse
import aws.sdk.kotlin.services.pinpoint.model.PhoneNumberValidateRequest
import aws.sdk.kotlin.services.pinpoint.model.PhoneNumberValidateResponse
import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessagesRequest
import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessagesResponse
import aws.sdk.kotlin.services.pinpoint.transform.CreateSegmentOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.transform.CreateSegmentOperationSerializer
import aws.sdk.kotlin.services.pinpoint.transform.GetSegmentsOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.transform.GetSegmentsOperationSerializer
import aws.sdk.kotlin.services.pinpoint.transform.GetSmsChannelOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.transform.GetSmsChannelOperationSerializer
import aws.sdk.kotlin.services.pinpoint.transform.PhoneNumberValidateOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.transform.PhoneNumberValidateOperationSerializer
import aws.sdk.kotlin.services.pinpoint.transform.SendUsersMessagesOperationDeserializer
import aws.sdk.kotlin.services.pinpoint.transform.SendUsersMessagesOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.url
import java.net.URI

/**
 * The library's name and version, sent as the user agent of every request.
 */
internal val awsUserAgentMetadata: AwsUserAgentMetadata = AwsUserAgentMetadata("kotlin-messaging-client", "0.1.0")

/**
 * Sends the service's operations to the endpoint that [config] names.
 */
public class PinpointClient(public val config: Config) {
    /**
     * @property endpointUrl the service's base URL, such as "http://localhost:8080"
     */
    public class Config(public val endpointUrl: String)

    private val httpClient = SdkHttpClient()
    private val userAgent = UserAgent(UserAgent.Config().apply { staticMetadata = awsUserAgentMetadata })

    /**
     * Creates a segment in an application and returns it with its new id.
     */
    public suspend fun createSegment(input: CreateSegmentRequest): CreateSegmentResponse =
        send(input, CreateSegmentOperationSerializer(), CreateSegmentOperationDeserializer())

    /**
     * Lists an application's segments, one page at a time.
     */
    public suspend fun getSegments(input: GetSegmentsRequest): GetSegmentsResponse =
        send(input, GetSegmentsOperationSerializer(), GetSegmentsOperationDeserializer())

    /**
     * Validates a phone number and returns what is known of it.
     */
    public suspend fun phoneNumberValidate(input: PhoneNumberValidateRequest): PhoneNumberValidateResponse =
        send(input, PhoneNumberValidateOperationSerializer(), PhoneNumberValidateOperationDeserializer())

    /**
     * Sends a message to users and returns a result for each of their endpoints.
     */
    public suspend fun sendUsersMessages(input: SendUsersMessagesRequest): SendUsersMessagesResponse =
        send(input, SendUsersMessagesOperationSerializer(), SendUsersMessagesOperationDeserializer())

    /**
     * Reads an application's SMS channel.
     */
    public suspend fun getSmsChannel(input: GetSmsChannelRequest): GetSmsChannelResponse =
        send(input, GetSmsChannelOperationSerializer(), GetSmsChannelOperationDeserializer())

    private suspend fun <I, O> send(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val endpoint = URI(config.endpointUrl)
        request.url {
            scheme = endpoint.scheme
            host = endpoint.host
            port = endpoint.port
        }
        userAgent.modifyRequest(request)
        return deserializer.deserialize(context, httpClient.roundTrip(request))
    }
}
