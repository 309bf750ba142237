/*
 * Declares empty classes with no properties and no constructor arguments, so JSON parsed into any
 * of them keeps no data, because Gson finds no fields to set.
 */
package com.fenleren.entities.models

// Models that SystemApi names and that no code of the app reads yet.

class AccountInformationModel
class AddCommentModel
class AddRateModel
class AdvertFeaturesModel
class AdvertStepperModel
class AskHailContentModel
class AskHailModel
class BanksDetailsModel
class BanksModel
class BlocksModel
class ChattingContentModel
class CommentModel
class FixedPageModel
class HighlightInfoModel
class HomeModel
class JobsModel
class MessagesModel
class MyPackageModel
class NotificationsModel
class OrderContentModel
class OrderStepperModel
class OrdersModel
class PackageModel
class PrayingTimeModel
class RateModel
class ServicesModel
class SettingsModel
class SidesModel
class StepperModel
class UserModel
class WeatherContainerModel
