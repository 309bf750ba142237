package com.fenleren.entities.models

class NotificationsModel
