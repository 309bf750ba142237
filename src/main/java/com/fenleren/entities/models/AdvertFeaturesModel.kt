package com.fenleren.entities.models

class AdvertFeaturesModel
