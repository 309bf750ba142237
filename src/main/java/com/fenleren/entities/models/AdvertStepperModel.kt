package com.fenleren.entities.models

class AdvertStepperModel
