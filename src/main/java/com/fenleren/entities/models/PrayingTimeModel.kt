package com.fenleren.entities.models

class PrayingTimeModel
